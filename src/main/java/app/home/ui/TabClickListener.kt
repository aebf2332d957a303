/*
 * Toggles an item's like state when its v_click child is tapped: the entity flag flips and the row
 * redraws at once, then LikedStatusUpdater runs on the IO dispatcher through the view model.
 */
package app.home.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dn.picture.R
import e.n.f.f.m.entity.TabVideoEntity
import app.home.ui.observer.LikedStatusUpdater
import kotlinx.coroutines.Dispatchers

class TabClickListener(private val fragment: VideoHomeFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.v_click) {
            val entity = adapter.data[position] as TabVideoEntity
            entity.isLike = !entity.isLike
            adapter.notifyItemChanged(position)
            // isLike is read when the coroutine runs, after the toggle.
            VideoHomeFragment.viewModelOf(fragment).launch(Dispatchers.IO) { LikedStatusUpdater(entity.isLike, entity.data).update() }
        }
    }
}
