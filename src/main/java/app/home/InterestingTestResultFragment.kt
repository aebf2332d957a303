/*
 * Shows an interest test result read from the shared DataStore, with a locked subscription panel
 * for users who have no VIP info. initView loads the entity and closes the activity when it is
 * missing, then hands the title bar, the known button and system back to small action objects that
 * each hold this fragment. For non-VIP users it loads a commodity list through a separately
 * created VipViewModel, picking the entrance type from EntranceConfig.label. It then observes VIP
 * status, result text and image id on the InterestResultViewModel from createViewModel, starts
 * fetchImageIdCoroutine on Dispatchers.Default and feeds the stored answer from the DAO into that
 * same view model.
 */
package app.home

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.data.DaoProvider
import app.data.entity.QuestionSubEntity
import app.databinding.VipSubscribeBinding3
import app.pay.channel.PayChannel
import app.service2.log.LogFactory
import app.service2.store.DataStore
import app.ui.dialog.ViewClickAction
import app.ui.util.setThrottledClickListener
import app.ui.util.setShapeBackground
import app.ui.util.showToast
import app.service2.modular.base.ModularBase
import app.vip.discount.PurchaseDialog
import app.vip.purchase.dialog.EntranceConfig
import app.vip.purchase.dialog.EntranceType
import app.vip.purchase.dialog.PurchaseConfirmConsumer
import app.vip.ui.VipGlobal
import app.vip.ui.state.InterestResultViewModel
import app.vip.ui.state.LiveDataForwarder
import app.vip.ui.state.fetchImageIdCoroutine
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import com.dn.picture.ui.vip.vm.VipViewModel
import com.dn.picture.ui.vip.widget.VipSubscribeView
import home.config.ShoppingState
import kotlinx.coroutines.Dispatchers
import pay.model.CommodityEntity

@Route(path = "/vision_picture/exlopre/interest/test/result")
class InterestingTestResultFragment
    : BaseFragment<VipSubscribeBinding3, BaseViewModel>(), VipSubscribeView.OnActionListener {

    override fun getLayoutId(): Int {
        return R.layout.explore_interesting_test_result
    }

    private var questionSubEntity: QuestionSubEntity? = null

    override fun initView() {
        // The result entity comes from the "explore_result" key; without it the page closes.
        questionSubEntity = DataStore.instance.get("explore_result") as? QuestionSubEntity

        LogFactory.scoped("vision:")
            .log("questionSubEntity： ${questionSubEntity}")

        if (questionSubEntity == null) {
            showToast(
                ModularBase.app.resources.getString(R.string.common_tip_operation_fail)
            )
            requireActivity().finish()
            return
        }

        // The missing-subject case yields goods_id-0; with this prefix the when below takes its
        // goods_id- branch, so subjectId 12 gives goods_id-12 and ShareEntrance.
        EntranceConfig.label =
            "goods_id-" + (questionSubEntity?.subjectId ?: 0)

        val viewBinding = mBinding as VipSubscribeBinding3
        // 图片栏装饰组件
        viewBinding.pBar.apply {
            setTitleRes(R.string.explore_interesting_test)
            setOnBackClickListener(SubmitBackAction(this@InterestingTestResultFragment))
            binding.ivFunc.setImageResource(R.drawable.ic_download)
            val saveAction = StepRunnerStartAction(this@InterestingTestResultFragment)
            binding.ivFunc.setThrottledClickListener(ViewClickAction(saveAction))
        }

        viewBinding.tvKnown.setShapeBackground(
            R.drawable.shape_home_interest_30,
            ResourcesCompat.getColor(
                ModularBase.app.resources,
                R.color.component_theme_color,
                null
            )
        )
        viewBinding.tvKnown.setThrottledClickListener(ClickBackAction(this))

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and cannot fire for a dead view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, BackPressedCallback(this@InterestingTestResultFragment)
        )

        val vipInfo = VipGlobal.vipLiveData
        // Any non-null VIP value counts as purchased; the panel is then hidden and no commodities
        // are requested.
        val purchased = vipInfo.value != null
        viewBinding.vipSubView.apply {
            this.isVisible = purchased.not()
            setStyle(VipSubscribeView.Style.LockedStyle)
            this.setOnActionListener(this@InterestingTestResultFragment)
        }
        if (!purchased) {
            // This first use of the lazy viewModel creates VipViewModel, so non-VIP users are the
            // only ones who ever create it.
            viewModel.commodityList.observe(viewLifecycleOwner, SubscribeListObserver(this))
            val tag = EntranceConfig.label
            when {
                tag == "splash" -> EntranceType.DefaultEntrance
                tag.startsWith("goods_id-") -> EntranceType.ShareEntrance
                tag.startsWith("number_page") -> EntranceType.PosterEntrance
                else -> EntranceType.AlbumEntrance
            }.also(viewModel::fetchCommodity)
        }

        // Owned by the fragment rather than viewLifecycleOwner, so this observer lives until the
        // fragment itself is destroyed.
        vipInfo.observe(this, VipStatusObserver(this))

        (mViewModel as InterestResultViewModel).result
            .observe(this, ProductTextObserver(this))
        (mViewModel as InterestResultViewModel).imageId
            .observe(this, ImageResObserver(this))
        (mViewModel as InterestResultViewModel).launch(Dispatchers.Default) {
            // A missing subject id becomes 0L, the same default used for the label and the answer
            // query.
            fetchImageIdCoroutine(
                (questionSubEntity?.subjectId?:0).toLong(), mViewModel as InterestResultViewModel
            )
        }

        // Queries by subject and answer id, each falling back to 0, and hands the live result to a
        // LiveDataForwarder built on the InterestResultViewModel.
        DaoProvider.answerDao.queryAnswerLive(
            questionSubEntity?.subjectId?:0,
            questionSubEntity?.answerId?:0
        ).observe(viewLifecycleOwner, LiveDataForwarder(mViewModel as InterestResultViewModel))
    }

    private val viewModel: VipViewModel by lazy {
        ViewModelProvider(this)[VipViewModel::class.java]
    }

    // initView casts mViewModel to InterestResultViewModel in several places, so this must keep
    // returning that type.
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[InterestResultViewModel::class.java]
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }

    fun finishWithCancel() {
        // Passes -1 as the tab argument before finishing the host activity.
        ShoppingState.navigateToHomeTab(requireActivity(), -1)
        requireActivity().finish()
    }

    // The purchase dialog lives in the child fragment manager, and its result reaches
    // PurchaseResultConsumer through PurchaseConfirmConsumer, which gets the same manager.
    override fun onConfirm(entity: CommodityEntity, payMethod: PayChannel) {
        val consumer1 = PurchaseResultConsumer(this)
        val consumer = PurchaseConfirmConsumer(childFragmentManager, consumer1)
        PurchaseDialog(entity, payMethod)
            .showForResult(childFragmentManager, "PurchaseDialog")
            .subscribe(consumer)
    }

    override fun onRewardVideo(entity: CommodityEntity) {
    }
}
