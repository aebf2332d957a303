// Stand-in for ARouter's @Route annotation (com.alibaba:arouter-annotation). Kept at run time so
// the ARouter stand-in can read the app's routes without ARouter's annotation processor.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the route path of an activity or fragment, opened with
 * {@code ARouter.getInstance().build(path)}.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
