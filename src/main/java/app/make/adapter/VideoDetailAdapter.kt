/*
 * Lists image records through two providers. In selection mode a leading placeholder, drawn by
 * PictureAddAdapter, comes before all pictures; otherwise only the first picture shows.
 * switchSelectionMode rebuilds the list, moves the outline, and reports the mode.
 */
package app.make.adapter

import app.data.entity.ImageRecordEntity
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class VideoDetailAdapter : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(PictureViewHolder())
        addItemProvider(PictureAddAdapter())
    }

    var selectionMode = false
    var pictures: List<ImageRecordEntity>? = null
    var onSelectionChanged: ((Boolean) -> Unit)? = null
    /**
     * Returned types must match the providers' itemViewType values: 1 for pictures, 2 for the add item.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        return if (item is ImageRecordEntity)
            1
        else 2
    }

    /**
     * Widened to public so callers can reach a provider by view type.
     */
    public override fun getItemProvider(viewType: Int) = super.getItemProvider(viewType)

    fun switchSelectionMode(flag: Boolean) {
        // If pictures is unset, neither the list nor the mode changes.
        val pictures = pictures ?: return
        val adapterData: ArrayList<Any> = ArrayList()
        if (flag) {
            // leading non-entity item is rendered by PictureAddAdapter
            adapterData.add(1)
            adapterData.addAll(pictures)
            val provider = getItemProvider(1) as PictureViewHolder
            // Position 0 holds the placeholder, so an outline there or past the last picture
            // resets to the first picture; with 3 pictures, positions 1 to 3 stay.
            if (provider.selectedPosition > pictures.size || provider.selectedPosition == 0)
                provider.selectedPosition = 1
        } else {
            // With no pictures the list becomes empty.
            pictures.getOrNull(0)?.let {
                adapterData.add(it)
                val provider = getItemProvider(1) as PictureViewHolder
                provider.selectedPosition = 0
            }
        }
        selectionMode = flag
        onSelectionChanged?.invoke(flag)
        val provider = getItemProvider(1) as PictureViewHolder
        setList(adapterData)
    }
}
