/*
 * Shows a list of MemberWeekInfo items in a RecyclerView inflated from view_member_point_product,
 * with spacing added between items. Callers pass items in through setData and set
 * onItemClickListener, either directly or through setOnClickListener. Clicks on child views inside
 * items are handled by a WeekPointExchangeClickListener that is constructed with this view.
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
import app.databinding.RecyclerListBaseBinding
import member.point.WeekPointExchangeClickListener
import member.subscribe.PointProductAdapter

/**
 * 会员页面-积分商城
 */
class ViewMemberPointProduct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RecyclerListBaseBinding
    private val adapterLazy = CoroutineUtils.createLazy(AdapterFactory)
    private val adapter by adapterLazy

    /**
     * 兑换会员点击事件
     */
    @JvmField
    var onItemClickListener: ((MemberWeekInfo) -> Unit)? = null

    init {
        val inflate = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflate, R.layout.view_member_point_product, this, true)
        // The adapter is attached during construction, so setData can be called as soon as the
        // view exists. The decoration below turns dp into px by adding 0.5 before truncating: 12dp
        // at density 2.75 gives 33.5, which becomes 33 px, and 0dp gives 0.
        binding.recyclerView.adapter = adapter
        // dp -> px
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                3,
                (12.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt(),
                (0.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt(),
                false
            )
        )
        // The child-click listener is given this view itself, so it can reach this view's public
        // members, such as onItemClickListener.
        adapter.setOnItemChildClickListener(WeekPointExchangeClickListener(this))
    }

    fun setData(data: List<MemberWeekInfo>) {
        adapter.setList(data)
    }

    fun setOnClickListener(listener: (MemberWeekInfo) -> Unit) {
        // Replaces any earlier callback, because this writes the same field as
        // onItemClickListener.
        onItemClickListener = listener
    }

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Supplies the PointProductAdapter to createLazy; as an object it keeps no state of its own.
     */
    private object AdapterFactory : () -> PointProductAdapter {

        override fun invoke(): PointProductAdapter {
            return PointProductAdapter()
        }
    }
}
