// Stand-in for DRouter's @Service annotation (com.didi.drouter, not served). Kept at run time so the
// DRouter stand-in can read the app's services without DRouter's Gradle plugin.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers the class as an implementation of each {@link #function()} interface, found with
 * {@code DRouter.build(function)}.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Service {
    /** The interfaces (or classes) the annotated class is looked up by. */
    Class<?>[] function();

    /** Name that tells implementations of one function apart; "" for none. */
    String alias() default "";

    /** 0: a new instance per lookup, 1: kept while referenced (weakly), 2: one instance. */
    int cache() default 0;

    /** Among several matches, the higher priority comes first. */
    int priority() default 0;
}
