/*
 * Callback that receives one value and returns nothing.
 */
package app.util.function;

@FunctionalInterface
public interface ValueConsumer<T> {

    void accept(T state);
}
