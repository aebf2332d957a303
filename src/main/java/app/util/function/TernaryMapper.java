/*
 * Function that takes three arguments of possibly different types and returns a result.
 */
package app.util.function;

@FunctionalInterface
public interface TernaryMapper<T, O, P, R> {

    R apply(T t, O o, P p);
}
