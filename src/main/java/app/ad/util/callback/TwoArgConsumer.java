/*
 * Single-method callback that takes two values and returns nothing.
 */
package app.ad.util.callback;

@FunctionalInterface
public interface TwoArgConsumer<T, O> {
    void accept(T t, O o);
}
