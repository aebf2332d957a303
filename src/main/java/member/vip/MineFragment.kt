/*
 * Builds the personal page once in initView. It shows the user ID and sets entries by VIP status.
 * It wires each row to a tracking event, then to in-app navigation or a web page. It also
 * subscribes to VIP changes. Outside audit mode it requests an ad from an alias-resolved
 * AdService, and MineAdCallback places that ad into this fragment's content container.
 */
package member.vip

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ad.api.AdService
import app.service2.ServiceRouter
import app.service2.log.LogFactory
import app.base.module.audit.config.AuditConfigImpl
import app.framework.res.ResUtils
import app.ui.util.setThrottledClickListener
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.base.EmptyViewModel
import app.web.WebLauncher
import home.config.AdSlots
import app.tracking.event.PersonalPageTracker
import app.vip.ui.VipGlobal
import app.util.callback.H5Links
import app.vip.ui.VipUtils
import app.stock.api.StockSettings
import com.calrinex.ui.ext.navigateTo
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.MainAppBarBinding

/**
 * 我的
 */
@Route(path = "/vision_picture/tab/mine")
class MineFragment : BaseFragment<MainAppBarBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_layout

    /**
     * VIP-dependent visibility is evaluated only once here. Later changes arrive through the
     * observer registered near the end of this method.
     */
    override fun initView() {
        //隐藏
        val llVip = mBinding.switchBar.rootLayout
        // The subscription bar shows only for non-VIP users, while the report row below shows only
        // for VIP users, so at most one of the two is visible.
        llVip.visibility = if (!VipUtils.isVip()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.subtitleText.text = "用户ID: " + StockSettings.instance.userId
        mBinding.titleText.setOnClickListener(MemberClickListener(this))
        mBinding.actionBar.run {
            contentView.text = ResUtils.getString(R.string.mine_work)
            iconView.setImageResource(R.drawable.ic_personal_works)
            // Each row records its own tracking key before leaving the page. The throttled
            // listener keeps rapid taps from opening the destination twice.
            containerLayout.setThrottledClickListener {
                PersonalPageTracker.trackPersonalPage("history_result")
                navigateTo(requireContext(), "/vision_picture/works/page")
            }
        }
        mBinding.backBar.run {
            contentView.text = ResUtils.getString(R.string.mine_liked)
            iconView.setImageResource(R.drawable.ic_personal_like)
            containerLayout.setThrottledClickListener {
                PersonalPageTracker.trackPersonalPage("history_like")
                navigateTo(requireContext(), "/vision_picture/liked/page")
            }
        }
        mBinding.tabThree.run {
            contentView.text = ResUtils.getString(R.string.mine_user_agreement)
            iconView.setImageResource(R.drawable.ic_personal_user_agreement)
            containerLayout.setThrottledClickListener {
                PersonalPageTracker.trackPersonalPage("user_agreement")
                // The agreement, privacy and feedback rows open a web page instead of routing
                // through navigateTo.
                WebLauncher.open(
                    requireContext(),
                    WebLauncher.WebParams(
                        H5Links.userAgreement()
                    )
                )
            }
        }
        mBinding.tabOne.run {
            contentView.text = ResUtils.getString(R.string.mine_privacy_agreement)
            iconView.setImageResource(R.drawable.ic_personal_privacy_agreement)
            containerLayout.setThrottledClickListener {
                PersonalPageTracker.trackPersonalPage("privacy_agreement")
                WebLauncher.open(
                    requireContext(),
                    WebLauncher.WebParams(
                        H5Links.privacyPolicy()
                    )
                )
            }
        }
        mBinding.titleBar.run {
            contentView.text = ResUtils.getString(R.string.mine_feedback)
            iconView.setImageResource(R.drawable.ic_personal_feedback)
            containerLayout.setThrottledClickListener {
                PersonalPageTracker.trackPersonalPage("feedback")
                WebLauncher.open(requireContext(), WebLauncher.WebParams("https://h5.app.example/h5/app/feedback"))
            }
        }
        mBinding.tabTwo.run {
            // This is the inverse of the subscription bar check. For example, isVip() true gives
            // VISIBLE here and GONE there.
            containerLayout.visibility = if (VipUtils.isVip()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            contentView.text = ResUtils.getString(R.string.mine_report)
            iconView.setImageResource(R.drawable.ic_personal_report)
            // This row sends no PersonalPageTracker event, unlike the other rows.
            containerLayout.setThrottledClickListener {
                WebLauncher.open(requireContext(), WebLauncher.WebParams("https://h5.app.example/h5/app/camera-report"))
            }
        }
        /**
         * 权益改变监听
         */
        VipGlobal.vipLiveData.observe(this, VipInfoObserver(this))
        // A missing service or a null result counts as audit mode. For example, with no
        // AuditConfigImpl registered, null becomes true, adService stays null, and no ad is
        // requested.
        val auditConfig = ServiceRouter.getService(AuditConfigImpl::class.java, "")?.isAudit() ?: true
        val msg = "ConfigUtil, audit=[$auditConfig]"
        LogFactory.scoped("vision:").logger.log("", msg, null)
        //非审核状态下使用 Gomore
        val adService = if (!auditConfig) {
            // The builder resolves the AdService implementation registered under the given alias
            // rather than the default one.
            val builder = ServiceRouter.build(AdService::class.java)
            builder.setAlias("Gomore")
            builder.getService()
        } else {
            null
        }
        // In audit mode the safe call skips the request entirely. Template and size are passed as
        // loose map entries, so their keys must match what the ad service expects.
        adService?.requestAd(
            2, requireActivity(), AdSlots.personalVideoSlot, mapOf(
                "template" to 7,
                "width" to 360,
                "height" to 180
            ), MineAdCallback(this)
        )
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same EmptyViewModel instance across
     * configuration changes.
     */
    override fun createViewModel(): BaseViewModel? {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }
}
