/*
 * Creates a value once on first get, using double-checked locking over a volatile field; a null
 * create result is not cached, so create runs again.
 */
package app.lazy

abstract class LazyValue<T> {
    @Volatile
    @JvmField
    var value: T? = null
    @JvmField
    val lock = Any()

    abstract fun create(): T

    fun get(): T {
        val current = value
        if (current != null) return current
        synchronized(lock) {
            val again = value
            if (again != null) return again
            val created = create()
            value = created
            return created
        }
    }
}
