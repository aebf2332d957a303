/*
 * Feeds the home banner: BannerItem rows (type 1) go to BannerImageProvider and VideoAdEntity rows
 * (type 0) to AdBannerProvider, and insertAdIntoList builds the list mixing them.
 */
package app.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dn.picture.R
import app.service2.log.LogFactory as Logger
import app.base.module.audit.config.AuditConfig
import app.service2.ServiceRouter
import e.n.f.f.m.entity.VideoAdEntity
import app.home.item.BannerItem

class BannerAdapter :
    BaseProviderMultiAdapter<Any>() {
    init {
        addChildClickViewIds(R.id.v_click)
        addItemProvider(AdBannerProvider())
        addItemProvider(BannerImageProvider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // Anything of another type falls back to 1, and BannerImageProvider then skips it.
        return if (data[position] is BannerItem) 1 else if (data[position] is VideoAdEntity) 0 else 1
    }

    fun insertAdIntoList(list: List<BannerItem>, adInfo: VideoAdEntity) {
        val insertList = ArrayList<Any>()
        insertList.addAll(list)
        // The ad goes in at index 1 only with two or more banners, e.g. three banners become
        // banner, ad, banner, banner.
        if (list.size > 1) {
            // A missing AuditConfig counts as audit on, so no ad is inserted.
            val state = ServiceRouter.get(AuditConfig::class.java, "")?.isAudit ?: true
            Logger.scoped("vision:").printer.debug("", "ConfigUtil, audit=[$state]", null)
            if (!state) {
                insertList.add(1, adInfo)
            }
        }
        setList(insertList)
    }

}
