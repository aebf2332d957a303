package com.dn.media.options

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/**
 * Default load-more footer of the app's SmartRefreshLayouts: the classic progress and text.
 */
object RefreshFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        ClassicsFooter(context)
}
