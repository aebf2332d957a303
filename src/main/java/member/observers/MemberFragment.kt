/*
 * Shows the member screen: a ViewPager2 carousel with task and exchange cards below it, all fed by
 * an activity-scoped MemberHomeModel. initView wires up the pager, click handlers and LiveData
 * observers and then starts loading, and the observer classes registered there receive the
 * results. Task cards either load a rewarded ad, whose RewardAdCallback claims the reward, or
 * claim the work-task reward directly, while exchange cards go through handleWeekItem.
 * MemberPageChangeListener restyles the screen for each page using the icon arrays held here.
 */
package member.observers

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ad.api.AdService
import com.alibaba.android.arouter.facade.annotation.Route
import base.fragment.BaseLoadingFragment
import com.dn.picture.R
import home.config.AdSlots
import home.config.ShoppingState
import app.databinding.MemberBinding
import stat.base.PageType
import app.tracking.event.FunctionPageTracker
import member.subscribe.MemberPagerAdapter
import app.dialog.reward.PhoneInputDialog
import member.vm.MemberHomeModel
import member.vm.MemberPrefKeys
import app.vip.ui.VipGlobal
import com.dn.stock.http.resp.MemberWeekInfo
import app.service2.log.LogFactory as Logs
import app.service2.modular.base.ModularBase
import app.base.module.audit.config.AuditConfig
import com.calrinex.mvvm.base.BaseViewModel
import app.service2.ServiceRouter
import com.calrinex.kv.PreferenceStore
import com.to.aboomy.pager2banner.ScaleInTransformer

@Route(path = "/vision_picture/tab/member")
class MemberFragment : BaseLoadingFragment<MemberBinding, BaseViewModel>() {

    val adapter: MemberPagerAdapter by lazy { MemberPagerAdapter() }

    internal val binding: MemberBinding
        get() = mBinding as MemberBinding

    /**
     * MemberPageChangeListener indexes these by row of viewRight, so both arrays need an entry for
     * each row there; the super icons go with page 1 and the normal ones with every other page.
     */
    val normalIcons = arrayOf(
        R.drawable.ic_member_camera_special_effects,
        R.drawable.ic_member_high_definition_display,
        R.drawable.ic_member_vip,
        R.drawable.ic_member_no_advertie_required
    )
    val superIcons = arrayOf(
        R.drawable.ic_super_camera_special_effects,
        R.drawable.ic_super_high_definition_display,
        R.drawable.ic_super_vip,
        R.drawable.ic_super_no_advertie_required
    )

    @JvmField
    var firstLoad = true
    override fun getLayoutId(): Int {
        return R.layout.member_fragment_layout
    }

    override fun initView() {
        binding.viewPager.apply<ViewPager2> {
            // Keeps one page on each side laid out, so the neighbours that peek in through the
            // padding below are already drawn.
            offscreenPageLimit = 1
            adapter = this@MemberFragment.adapter
            val recyclerView = getChildAt(0) as RecyclerView
            // 24dp converted to pixels
            val padding = (ModularBase.app.resources.displayMetrics.density * 24.0f + 0.5f).toInt()
            recyclerView.setPadding(padding, 0, padding, 0)
            // The padding sits on the inner RecyclerView and clipping is off, so the side pages
            // stay visible at the edges instead of being cut off at the padding.
            recyclerView.clipToPadding = false
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScaleInTransformer())
            compositePageTransformer.addTransformer(
                MarginPageTransformer((ModularBase.app.resources.displayMetrics.density * 10.0f + 0.5f).toInt())
            )
            binding.viewPager.setPageTransformer(compositePageTransformer)
            registerOnPageChangeCallback(MemberPageChangeListener(this@MemberFragment))
        }
        binding.viewVideoTask.apply {
            setSubTitle("看广告得积分")
            setOnClickListener {
                // A missing AuditConfig service counts as audit mode, so without it no ad service
                // is requested.
                val audit = ServiceRouter.getService(AuditConfig::class.java, "")?.isAudit() ?: true
                Logs.scoped("vision:").logger.log("", "ConfigUtil, audit=[$audit]", null)
                // Ads are only loaded outside of audit mode
                var adService: AdService? = null
                if (!audit) {
                    val request = ServiceRouter.build(AdService::class.java)
                    request.setAlias("Gomore")
                    adService = request.getService()
                }
                val params = HashMap<String, Any>()
                // The loading indicator is shown only when an ad will load, and RewardAdCallback
                // dismisses it on show or failure; with no service, the click does nothing
                // further.
                if (adService != null) showLoading("加载中")
                val adInfo = AdSlots.adTaskVideoSlot
                adService?.loadAd(
                    1,
                    requireActivity(),
                    adInfo,
                    params,
                    RewardAdCallback(this@MemberFragment, it, adInfo)
                )
            }
        }
        binding.viewWorkTask.apply {
            setTitleVisible(false)
            setSubTitle("制作作品得积分")
            setOnClickListener {
                // Status 0 navigates to another home tab, and status 1 claims the reward with the
                // stored work-task count; any other status ignores the click.
                if (it.status == 0) {
                    ShoppingState.navigateToHomeTab(requireContext(), 16002)
                } else if (it.status == 1) {
                    showLoading("领取中")
                    trackRewardClick("create_task")
                    getTaskModel().memberReceive(
                        requireContext(), it.taskInfo,
                        PreferenceStore.instance().getString(MemberPrefKeys.workTaskCountKey, ""),
                        "create_task"
                    )
                }
            }
        }
        binding.viewVipProduct.setOnClickListener {
            handleWeekItem(it, true)
        }
        binding.viewProduct.setOnClickListener {
            handleWeekItem(it, false)
        }
        // All observers use the fragment as lifecycle owner and are registered before initMember
        // is called, so they are in place when its results are posted.
        VipGlobal.vipLiveData.observe(this, VipQueryObserver(this))
        VipGlobal.memberCenter.observe(this, MemberCenterObserver(this))
        getTaskModel().memberWeek.observe(this, VipPrizeObserver(this))
        getTaskModel().memberPoints.observe(this, PointPrizeObserver(this))
        getTaskModel().adTasks.observe(this, WeekTaskObserver(this))
        getTaskModel().workTasks.observe(this, TaskStatusObserver(this))
        getTaskModel().exchangeResult.observe(this, ExchangeResultObserver(this))
        getTaskModel().clickTask.observe(this, AdSplashObserver(this))
        getTaskModel().receiveResult.observe(this, TaskRewardObserver(this))
        getTaskModel().initMember(requireContext())
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the page becomes visible, the work tasks are rebuilt from the last loaded
        // points. Before any points arrive this is skipped, and a null task list is passed as an
        // empty one.
        if (context != null && isVisibleToUser) {
            val memberPoints = getTaskModel().memberPoints.value
            if (memberPoints != null) {
                getTaskModel().buildWorkTasks(requireContext(), memberPoints.workTasks ?: listOf())
            }
        }
    }

    companion object {

        const val NO_FLAG = 0
    }

    internal fun getTaskModel(): MemberHomeModel {
        return mViewModel as MemberHomeModel
    }

    private fun handleWeekItem(item: MemberWeekInfo, isSuperProduct: Boolean) {
        // Items that need no phone are exchanged at once with an empty phone and tracked.
        // Otherwise a dialog prefilled with the last saved phone collects one, and
        // ExchangeConfirmConsumer receives its result.
        if (item.needPhone.not()) {
            getTaskModel().memberExchange(requireContext(), item, "")
            FunctionPageTracker.trackFunctionPageClick(
                PageType.NUMBER_PAGE,
                param2 = if (isSuperProduct) "supreme" else "normal",
                param3 = "exchange",
                param5 = item.title,
                param7 = VipGlobal.memberCenter.value?.getVipStat() ?: "",
                param9 = VipGlobal.memberCenter.value?.toString() ?: "",
            )
        } else {
            val phoneNumber = PreferenceStore.instance().getString("keyLastPhone", "")
            val dialog = PhoneInputDialog(phoneNumber)
            dialog.showForResult(childFragmentManager, "DialogInputPhone")
                .subscribe(ExchangeConfirmConsumer(dialog, isSuperProduct, item, this))
        }
    }

    /**
     * Shared by the work, video and surprise task paths, which pass create_task, ad_task or
     * surprise_task as the type.
     */
    internal fun trackRewardClick(type: String) {
        FunctionPageTracker.trackFunctionPageShow(
            PageType.NUMBER_PAGE,
            "normal",
            type,
            "reward",
            param7 = VipGlobal.memberCenter.value?.getVipStat() ?: "",
            param9 = VipGlobal.memberCenter.value?.toString() ?: ""
        )
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so the same model instance is shared with anything else in that
        // activity and outlives this fragment's view.
        return ViewModelProvider(requireActivity())[MemberHomeModel::class.java]
    }
}
