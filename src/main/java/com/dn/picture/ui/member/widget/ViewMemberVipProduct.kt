/*
 * Shows MemberWeekInfo products in productList, inflated from view_member_vip_product, with
 * spacing between items. setData fills the VipProductAdapter. A child-click handler passes an item
 * to itemClickListener only when the exchange button was tapped and the adapter allows the
 * exchange.
 */
package com.dn.picture.ui.member.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.service2.modular.base.ModularBase
import base.recycler.decoration.SpaceItemDecoration
import com.dn.picture.R
import com.dn.stock.http.resp.MemberWeekInfo
import app.util.CoroutineUtils
import app.databinding.ProductListBaseBinding
import member.subscribe.VipProductAdapter

/**
 * 会员页面-会员商品列表
 */
class ViewMemberVipProduct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ProductListBaseBinding
    private val adapterLazy = CoroutineUtils.createLazy(AdapterFactory)
    private val adapter by adapterLazy

    /**
     * 兑换会员点击事件
     */
    var itemClickListener: ((MemberWeekInfo) -> Unit)? = null

    init {
        val inflate = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflate, R.layout.view_member_vip_product, this, true)
        // Spacing is converted from dp to px by adding 0.5 before truncating. At density 3, 16dp
        // becomes 48.5, then 48 px, and 8dp becomes 24.5, then 24 px.
        binding.productList.adapter = adapter
        // dp -> px
        binding.productList.addItemDecoration(
            SpaceItemDecoration(
                2,
                (16.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt(),
                (8.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt(),
                false
            )
        )

        // An item is forwarded only when three things hold: the entry at position is a
        // MemberWeekInfo (the safe cast gives null otherwise), the clicked child is tv_exchange,
        // and adapter.canExchange returns true. A click on any other child, or a refused exchange,
        // is dropped silently.
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val item = baseAdapter.data[position] as? MemberWeekInfo
            if (item != null && view.id == R.id.tv_exchange) {
                if (adapter.canExchange(item)) {
                    itemClickListener?.invoke(item)
                }
            }
        }
    }

    fun setData(data: List<MemberWeekInfo>) {
        adapter.setList(data)
    }

    fun setOnClickListener(listener: (MemberWeekInfo) -> Unit) {
        // Replaces any earlier callback, because this writes the same field as itemClickListener.
        itemClickListener = listener
    }

    private object AdapterFactory : () -> VipProductAdapter {

        override fun invoke(): VipProductAdapter {
            return VipProductAdapter()
        }
    }
}
