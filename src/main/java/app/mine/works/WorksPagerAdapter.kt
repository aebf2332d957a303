/*
 * Supplies a fixed number of pages, each a new WorksFragment2 whose type is set from its position.
 */
package app.mine.works

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class WorksPagerAdapter(
    fragment: WorksFragment,
    private val pageCount: Int,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pageCount

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives type 1, and any later position gives 2; for example, position 1 gives
        // 2, matching the tab ids.
        val target = if (position == 0) 1 else 2

        val fragment = WorksFragment2()
        fragment.type = target
        return fragment
    }
}
