package app.util

/**
 * Small shared helpers for lazy values and in-place sorting.
 */
object CoroutineUtils {

    /** A synchronized lazy value built by [initializer] on first read. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** Sorts [list] in place by the natural order of its items. */
    @JvmStatic
    fun <T : Comparable<T>> sortList(list: MutableList<T>) = list.sort()

    /** Sorts [list] in place with [comparator]. */
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
