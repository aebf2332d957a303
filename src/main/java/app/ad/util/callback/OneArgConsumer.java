/*
 * Single-method callback that takes one value and returns nothing.
 */
package app.ad.util.callback;

@FunctionalInterface
public interface OneArgConsumer<T> {
    void accept(T t);
}
