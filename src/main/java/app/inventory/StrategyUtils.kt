package app.inventory

/**
 * Sorted-list helpers of the inventory pools.
 */
object StrategyUtils {

    /**
     * Like [java.util.Collections.binarySearch]: the index of [item] in the sorted [list], or
     * `-(insertion point) - 1` when no element compares equal.
     */
    @JvmStatic
    fun <T> binarySearch(list: List<T>, item: T, comparator: Comparator<in T>): Int {
        var low = 0
        var high = list.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val cmp = comparator.compare(list[mid], item)
            when {
                cmp < 0 -> low = mid + 1
                cmp > 0 -> high = mid - 1
                else -> return mid
            }
        }
        return -(low + 1)
    }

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
