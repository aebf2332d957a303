/*
 * Orders ad items for the pools' sorted buckets and merges, so the first element is the one to
 * serve next.
 */
package app.inventory.pool

import ad.slot.state.AdItem

/**
 * Order: nulls last, timed-out items after the others, and the others by bid, highest first.
 */
class SkuComparator : Comparator<AdItem?> {
    override fun compare(left: AdItem?, right: AdItem?): Int {
        if (left == null && right == null) {
            return 0
        } else if (left == null) {
            return 1
        } else if (right == null) {
            return -1
        } else if (left.isTimedOut && right.isTimedOut) {
            // Two timed-out items are equal whatever their bids.
            return 0
        } else if (left.isTimedOut) {
            return 1
        } else if (right.isTimedOut) {
            return -1
        }

        val leftBid = left.report.getPriority()
        val rightBid = right.report.getPriority()
        // Equal bids give 0; bids 30 and 20 give -1, so 30 sorts first.
        if (leftBid == rightBid) {
            return 0
        }

        //比较大小
        return if (leftBid >= rightBid) -1 else 1
    }
}
