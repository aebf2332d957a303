/*
 * Function that takes two arguments of possibly different types and returns a result.
 */
package app.util.function;

@FunctionalInterface
public interface BinaryMapper<T, O, R> {

    R apply(T t, O o);
}
