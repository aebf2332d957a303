package com.dn.media.options

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

/**
 * Default settings of every SmartRefreshLayout in the app: load-more fills in by itself when the
 * list end is reached, and the content follows the header and footer.
 */
object RefreshInitializer : DefaultRefreshInitializer {
    override fun initialize(context: Context, layout: RefreshLayout) {
        layout.setEnableAutoLoadMore(true)
        layout.setEnableHeaderTranslationContent(true)
        layout.setEnableFooterTranslationContent(true)
    }
}
