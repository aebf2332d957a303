/*
 * Binds WorksResp items into cover tiles and decides per item whether it is playable. In audit
 * mode, or when the audit service is unavailable, every item is playable. Otherwise an item is
 * playable only if some VIP entry lists its goodId with a positive usableNum. Locked items get a
 * blurred cover and a VIP badge.
 */
package vision.picture.mine.adapter

import android.view.View
import app.service2.ServiceRouter
import app.service2.log.LogFactory
import app.base.module.audit.config.AuditConfigImpl
import app.vip.ui.VipGlobal
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.R
import app.databinding.PhotoItemBinding
import com.dn.stock.http.resp.WorksResp
import jp.wasabeef.glide.transformations.BlurTransformation

class VipWorksAdapter(val workType: Int) :
    BaseQuickAdapter<WorksResp, BaseDataBindingHolder<PhotoItemBinding>>(R.layout.item_works_layout) {

    override fun convert(holder: BaseDataBindingHolder<PhotoItemBinding>, item: WorksResp) {
        val binding = holder.dataBinding
        binding?.run {
            val goodId = item.goodId.toLong()
            //检查是否能播放
            val auditConfig = ServiceRouter.getService(AuditConfigImpl::class.java, "")?.isAudit() ?: true
            val msg = "ConfigUtil, audit=[$auditConfig]"
            LogFactory.scoped("vision:").logger.log("", msg, null)
            var canPlay = true
            if (!auditConfig) {
                // Only the first match across all VIP entries counts. For example, goodId 42 with
                // usableNum 3 is playable, while no match or a null list falls back to 0 and stays
                // locked.
                canPlay = (VipGlobal.userVipList.value?.flatMap { it.usableGoods }?.firstOrNull {
                    it.goodId.toLongOrNull() == goodId
                }?.usableNum ?: 0L) > 0L
            }
            val request = Glide.with(photoIcon).load(item.workLink)
            if (!canPlay) {
                // Only locked items get the blur (radius 12, sampling 3). Playable covers load unchanged.
                request.apply(RequestOptions().transform(BlurTransformation(12, 3)))
            }
            request.into(photoIcon)
            // Only workType 1 hides the video badge; any other value shows it.
            videoIcon.visibility = if (workType == 1) View.GONE else View.VISIBLE
            likeIcon.visibility = View.GONE
            // The VIP badge always mirrors the lock state, so it is visible exactly when the cover
            // is blurred.
            vipIcon.visibility = if (canPlay) View.GONE else View.VISIBLE
        }
    }
}
