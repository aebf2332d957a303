package app.inventory.pool

import ad.slot.state.AdItem

/**
 * Order: nulls last, available items after unavailable ones, and unavailable items by bid, highest
 * first.
 */
class SkuComparator : Comparator<AdItem?> {
    override fun compare(left: AdItem?, right: AdItem?): Int {
        if (left == null && right == null) {
            return 0
        } else if (left == null) {
            return 1
        } else if (right == null) {
            return -1
        } else if (left.isAvailable && right.isAvailable) {
            return 0
        } else if (left.isAvailable) {
            return 1
        } else if (right.isAvailable) {
            return -1
        }

        val leftBid = left.report.getPriority()
        val rightBid = right.report.getPriority()
        if (leftBid == rightBid) {
            return 0
        }

        //比较大小
        return if (leftBid >= rightBid) -1 else 1
    }
}
