/*
 * Supplies the explore pager with one ExploreItemFragment per page and passes the page position
 * under pos_id, the key that fragment reads; the page count is fixed when the adapter is built.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExplorePagerAdapter(
    exploreFragment: ExploreFragment,
    private val itemCount: Int
) : FragmentStateAdapter(exploreFragment) {
    override fun createFragment(position: Int): Fragment = ExploreItemFragment().also {
        val itemParams = Bundle()
        itemParams.putInt("pos_id", position)
        it.arguments = itemParams
    }

    override fun getItemCount() = itemCount
}
