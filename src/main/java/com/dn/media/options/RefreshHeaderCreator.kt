package com.dn.media.options

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * Default pull-to-refresh header of the app's SmartRefreshLayouts: the classic arrow and text.
 */
object RefreshHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        ClassicsHeader(context)
}
