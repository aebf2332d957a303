/*
 * Feed adapter with two cell types. getItemType sends CategoryLabelVo to type 0, handled by
 * DrawGoodProvider, and VideoAdEntity to type 1, handled by DrawAdProvider.
 */
package app.draw.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import e.n.f.f.m.entity.VideoAdEntity
import com.dn.stock.http.resp.CategoryLabelVo

class DrawItemAdapter : BaseProviderMultiAdapter<Any>(null) {

    init {
        addItemProvider(DrawGoodProvider())
        addItemProvider(DrawAdProvider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        // Any other item falls back to type 0.
        return if (item is CategoryLabelVo) 0 else if (item is VideoAdEntity) 1 else 0
    }
}
