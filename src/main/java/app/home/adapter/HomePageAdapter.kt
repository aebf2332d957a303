/*
 * Builds the home page feed from MultiItemEntity rows of four types: goods pairs (1), a function
 * grid (2), a titled horizontal goods list (3) and an interest section (4). Types 2 to 4 each host
 * a nested RecyclerView whose adapter is built anew on every bind, and all of them share the
 * RecycledViewPool passed in by the caller. Clicks from the pair images and the nested adapters go
 * to listener classes that are handed this adapter.
 */
package app.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.util.ext.formatTitle
import com.dn.picture.R
import com.dn.stock.http.resp.GoodsVo
import app.service2.log.LogFactory as Logger
import app.service2.modular.base.ModularBase
import base.recycler.decoration.SpaceItemDecoration
import app.home.item.FuncItem
import app.home.item.GoodsPairItem
import app.home.item.GroupTitleItem
import app.home.item.InterestItem
import app.home.adapter.AdapterEventListener

class HomePageAdapter(data: MutableList<MultiItemEntity>? = null, val pool: RecyclerView.RecycledViewPool) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    @JvmField
    var loader: AdapterEventListener? = null

    init {
        // These numbers must match the itemType values the row entities report, since convert
        // casts by the same numbers.
        addItemType(1, R.layout.type_home_page_two)
        addItemType(2, R.layout.type_home_page_func)
        addItemType(3, R.layout.type_home_page_list)
        addItemType(4, R.layout.type_home_page_interest)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        Logger.scoped("vision:").printer.info("", "item.itemType ：${item.itemType}", null)
        when (item.itemType) {
            1 -> {
                // The cast throws if an entity reports type 1 but is not a GoodsPairItem; the
                // other branches cast the same way.
                val pairItem = item as GoodsPairItem

                // New listeners are set on every bind, replacing those from the holder's previous
                // item.
                holder.getView<View>(R.id.iv_first).setOnClickListener(ViewHolderClickListener(this, holder))
                holder.getView<View>(R.id.iv_second).setOnClickListener(HolderClickListener(this, holder))
                Glide.with(context).load(pairItem.first.cover).transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_first))

                Glide.with(context).load(pairItem.second.cover).transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_second))
            }
            2 -> {
                val funcItem = item as FuncItem
                val rv = holder.getView<RecyclerView>(R.id.rv_home_func)
                // Sharing the pool lets nested rows reuse child views across sections; layout
                // manager and adapter are replaced on each bind, so a recycled holder shows only
                // the current item's goods.
                rv.setRecycledViewPool(pool)
                rv.layoutManager = GridLayoutManager(rv.context, 4)
                val adapter = FuncProvider(funcItem.goods as MutableList<GoodsVo>).apply {
                    setOnItemClickListener(AdapterSecondaryClickListener(this@HomePageAdapter))
                }
                rv.adapter = adapter
                // Added only once per RecyclerView, since the view is recycled and each bind would
                // otherwise stack more spacing. 29 dp becomes pixels with rounding, e.g. density 3
                // gives (87 + 0.5).toInt() = 87.
                if (rv.itemDecorationCount == 0) {
                    val itemDecoration = SpaceItemDecoration(
                        4,
                        (29 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt(),
                        0,
                        false
                    )
                    rv.addItemDecoration(itemDecoration)
                }
            }
            3 -> {
                val groupItem = item as GroupTitleItem
                holder.setText(R.id.tv_list_title, formatTitle(groupItem.title))
                val rv = holder.getView<RecyclerView>(R.id.rv_home_list)
                rv.setRecycledViewPool(pool)
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = ListProvider(groupItem.goods).apply {
                    setOnItemClickListener(AdapterChildClickListener(this@HomePageAdapter))
                }

                rv.adapter = adapter
            }
            4 -> {
                val interestItem = item as InterestItem
                holder.setText(R.id.tv_interest_title, interestItem.title)
                    .setImageResource(R.id.iv_interest_icon, interestItem.iconRes)
                val rv = holder.getView<RecyclerView>(R.id.rv_home_interest)
                rv.setRecycledViewPool(pool)
                rv.layoutManager = LinearLayoutManager(rv.context)
                // Item clicks and child clicks are both wired, the latter for the start-test view
                // that InterestProvider registers.
                val adapter = InterestProvider(interestItem.subjects).apply {
                    setOnItemClickListener(AdapterItemLongClickListener(this@HomePageAdapter))
                    setOnItemChildClickListener(AdapterItemClickListener(this@HomePageAdapter))
                }
                rv.adapter = adapter
            }
            else -> {
                // Unknown types are only logged and leave the row unbound.
                Logger.scoped("vision:").printer.info("", "layout does not matched", null)
            }
        }
    }
}
