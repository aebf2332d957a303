/*
 * Supplies a fixed number of VideoHomeFragment pages and passes each page its index through the
 * fragment arguments.
 */
package app.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoPagerAdapter(fm: VideoTabFragment, private val count: Int) :
    FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        val homeFragment = VideoHomeFragment()
        val bundle = Bundle().apply {
            // For example, position 2 produces arguments with pos_id = 2.
            putInt("pos_id", position)
        }
        homeFragment.arguments = bundle
        return homeFragment
    }

    override fun getItemCount(): Int {
        return count
    }


}
