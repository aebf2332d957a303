/*
 * Shows a list of CategoryVo items as an endlessly looping ViewPager2 carousel with peeking
 * neighbours, a scale page transformer, a gesture layout and a Lottie animation view. PhotoAdapter
 * holds the data and LoopingAdapter wraps it as the pager's adapter, so pager positions run far
 * past the list length and getRealPosition folds them back with a modulo. The pager gets its
 * adapter, page callback, padding and start position only in setData, which also makes this view
 * the gesture handler whose swipe callbacks move the pager. Item clicks and page changes go to
 * listeners constructed with this view.
 */
package com.dn.picture.ui.photo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import looping.adapter.LoopingAdapter
import app.ui.gesture.SwipeCallback
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import com.dn.stock.http.resp.CategoryVo
import app.util.CoroutineUtils
import app.databinding.GestureLottieBinding
import app.databinding.IconCoverBinding
import e.n.f.f.preview.ScalePageTransformer
import picture.ui.photo.adapter.PhotoAdapter
import e.n.f.f.preview.listener.PreviewPageListener
import e.n.f.f.preview.listener.PreviewPageSelectListener

class PhotoPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SwipeCallback {

    val binding: GestureLottieBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.photo_preview_view, this, true
    )
    private val imageAdapterLazy = CoroutineUtils.createLazy(ImageAdapterFactory())
    val imageAdapter by imageAdapterLazy

    private val infiniteAdapterLazy = CoroutineUtils.createLazy(InfiniteAdapterFactory())
    private val infiniteAdapter by infiniteAdapterLazy
    private val pageChangeCallbackLazy = CoroutineUtils.createLazy(PageChangeCallbackFactory())
    private val pageChangeCallback by pageChangeCallbackLazy

    var selectCallback: ((CategoryVo) -> Unit)? = null

    companion object {

        private const val START_INDEX = 0
    }

    /**
     * Animates to the page one before imageAdapter.selectedPosition; onSwipeRight goes to the page
     * one after it.
     */
    override fun onSwipeLeft() {
        binding.pager.setCurrentItem(imageAdapter.selectedPosition - 1, true)
    }

    override fun onSwipeRight() {
        binding.pager.setCurrentItem(imageAdapter.selectedPosition + 1, true)
    }

    /**
     * Maps a pager position to a data index. With 4 items, position 10 gives 2; with no items, it
     * returns 0.
     */
    fun getRealPosition(position: Int): Int {
        return if (imageAdapter.data.isEmpty()) START_INDEX else position % imageAdapter.data.size
    }

    fun pauseAutoPlay() {
        binding.lottieView.pauseAnimation()
    }

    fun resumeAutoPlay() {
        binding.lottieView.resumeAnimation()
    }

    fun getData(): CategoryVo? {
        // The pager's current item is folded into a data index before lookup.
        val index = getRealPosition(binding.pager.currentItem)
        // Returns null when the list is empty, because index 0 is then out of range for getOrNull.
        return imageAdapter.data.getOrNull(index)
    }

    fun setData(data: List<CategoryVo>) {
        binding.gestureLayout.setGestureHandler(this)
        imageAdapter.setList(data)

        val pager = binding.pager
        pager.adapter = infiniteAdapter
        // Unregistering first means that calling setData again does not leave the callback from
        // pageChangeCallback registered twice.
        pager.unregisterOnPageChangeCallback(pageChangeCallback)
        pager.registerOnPageChangeCallback(pageChangeCallback)

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Padding it by
        // peek_offset on both sides with clipToPadding turned off lets parts of the neighbouring
        // pages show at the edges.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        val padding = recyclerView.resources.getDimensionPixelOffset(R.dimen.peek_offset)
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false
        pager.setPageTransformer(ScalePageTransformer())
        // Starts near Int.MAX_VALUE / 2, on a multiple of the item count so the first item shows,
        // without animation, leaving room to page both ways.
        val middle = Int.MAX_VALUE / 2
        // With 4 items, middle is 1073741823 and getRealPosition gives 3, so the pager starts at
        // 1073741820, which maps to index 0.
        pager.setCurrentItem(middle - getRealPosition(middle), false)
    }

    private inner class ImageAdapterFactory : () -> PhotoAdapter {

        override fun invoke(): PhotoAdapter {
            val adapter = PhotoAdapter()
            // Item clicks go to a PreviewPageSelectListener constructed with this view.
            adapter.setOnItemClickListener(PreviewPageSelectListener(this@PhotoPreviewView))
            return adapter
        }
    }

    private inner class InfiniteAdapterFactory :
        () -> LoopingAdapter<CategoryVo, BaseDataBindingHolder<IconCoverBinding>> {

        override fun invoke(): LoopingAdapter<CategoryVo, BaseDataBindingHolder<IconCoverBinding>> {
            // Wraps imageAdapter, so the looping adapter shows the same list that setData puts
            // into PhotoAdapter.
            return LoopingAdapter(imageAdapter)
        }
    }

    private inner class PageChangeCallbackFactory : () -> PreviewPageListener {

        override fun invoke(): PreviewPageListener {
            // The page-change listener is constructed with this view, and setData registers it on
            // the pager.
            return PreviewPageListener(this@PhotoPreviewView)
        }
    }
}
