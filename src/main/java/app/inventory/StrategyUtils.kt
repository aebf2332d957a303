package app.inventory

/**
 * Sorted-list helpers of the inventory pools.
 */
object StrategyUtils {

    /**
     * Kotlin's [List.binarySearch] under the name the pools call: the index of [item] in the
     * sorted [list], or `-(insertion point) - 1` when no element compares equal.
     */
    @JvmStatic
    fun <T> binarySearch(list: List<T>, item: T, comparator: Comparator<in T>): Int =
        list.binarySearch(item, comparator)

    /**
     * Merges lists that are each sorted by [comparator] into one sorted list; on ties the element
     * of the earlier list comes first.
     */
    @JvmStatic
    fun <T> mergeSorted(comparator: Comparator<in T>, vararg lists: List<T>): List<T> {
        val result = ArrayList<T>(lists.sumOf { it.size })
        val heads = IntArray(lists.size)
        while (true) {
            var best = -1
            for (i in lists.indices) {
                if (heads[i] >= lists[i].size) continue
                if (best < 0 || comparator.compare(lists[i][heads[i]], lists[best][heads[best]]) < 0) {
                    best = i
                }
            }
            if (best < 0) return result
            result.add(lists[best][heads[best]++])
        }
    }
}
