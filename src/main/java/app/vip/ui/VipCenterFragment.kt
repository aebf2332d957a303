/*
 * Runs the membership purchase page: a looping background video, a grid of four rights, a
 * scrolling danmaku layer, the agreement text and two pay-channel choices. initView wires
 * everything up and starts the commodity fetch and the danmaku coroutine on the view model, whose
 * commodity list is observed back here. The confirm button opens a purchase dialog for the
 * selected commodity, and its result is passed to a confirm consumer and a callback bound to this
 * fragment. Back and close go through handleBack, which may show a retention pay dialog before
 * exitPage. The lifecycle methods pause and resume the player, the danmaku clock and the shared
 * progress timer stored on the view model.
 */
package app.vip.ui

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.pay.channel.PayChannel
import app.pay.channel.PayChannel.AliChannel
import app.pay.channel.PayChannel.WechatChannel
import com.dn.picture.R
import home.config.AdSlots
import home.config.ShoppingState
import app.databinding.VipPurchaseBinding
import app.tracking.event.SaleTracker
import app.pay.result.PayResultDialog
import vip.adapter.VipRightAdapter
import app.vip.discount.DanmakuStyleFactory
import app.vip.discount.PurchaseDialog
import pay.model.CommodityEntity
import app.vip.purchase.dialog.EntranceConfig
import app.vip.purchase.dialog.EntranceType
import app.vip.purchase.dialog.PurchaseConfirmConsumer
import com.dn.picture.ui.vip.vm.FetchMemberPayPageContinuation
import com.dn.picture.ui.vip.vm.IntervalTask
import com.dn.picture.ui.vip.vm.danmakuTaskCoroutine
import com.dn.picture.ui.vip.vm.VipViewModel
import base.recycler.decoration.SpaceItemDecoration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.danmaku.control.DanmakuController
import com.kit.window.insets.adjustPadding
import app.service2.log.LogFactory
import app.service2.modular.base.ModularBase
import app.ui.util.setThrottledClickListener
import app.service2.store.DataStore
import com.calrinex.ui.base.BaseFragment
import com.render.view.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import java.util.Timer
import kotlin.math.max

@Route(path = "/vision_picture/subscribe/center/page")
class VipCenterFragment : BaseFragment<VipPurchaseBinding, VipViewModel>() {


    companion object {
        /**
         * Passed as the index argument to the retention PayResultDialog.
         */
        const val defaultIndex = 0

        /**
         * Maps EntranceConfig.label to an entrance type by exact match or prefix, checked in
         * order; e.g. "goods_id-12" becomes ShareEntrance and exits at once, and any unmatched
         * label counts as AlbumEntrance.
         */
        private fun handleBack(fragment: VipCenterFragment) {
            val label = EntranceConfig.label
            val entranceType = when {
                label == "splash" -> EntranceType.DefaultEntrance
                label.startsWith("goods_id-") -> EntranceType.ShareEntrance
                label.startsWith("number_page") -> EntranceType.PosterEntrance
                else -> EntranceType.AlbumEntrance
            }
            // Only the splash entrance offers the retention dialog; every other entrance leaves directly
            when (entranceType) {
                EntranceType.DefaultEntrance -> {
                    // With no selected commodity, back on the splash entrance leaves the page
                    // without showing the dialog.
                    val commodity = (fragment.viewModel as VipViewModel).selectedCommodity ?: run {
                        fragment.exitPage()
                        return
                    }
                    PayResultDialog(
                        commodity,
                        defaultIndex,
                        AdSlots.payPopupSlot,
                        false,
                    ).showForResult(fragment.childFragmentManager, "ResultPayDialog")
                        .subscribe(
                            PurchaseResultConsumer(fragment, commodity)
                        )
                }
                else -> fragment.exitPage()
            }
        }

    }

    /**
     * Built on first use, which is in initView, and released in onDestroy.
     */
    private val playerInstance: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext()).build()
    }

    private val adapterInstance: VipRightAdapter by lazy {
        VipRightAdapter()
    }



    /**
     * Read from the binding, so first access must come after the view is inflated.
     */
    private val controller: DanmakuController by lazy {
        binding.danmakuView.controller
    }

    /**
     * The dialog's result goes to a PurchaseConfirmConsumer that holds the child fragment manager
     * and a callback bound to this fragment and the commodity.
     */
    fun showPurchaseDialog(commodity: CommodityEntity, payMethod: PayChannel) {
        val fragmentManager = childFragmentManager
        val observable =
            PurchaseDialog(commodity, payMethod).showForResult(fragmentManager, "PurchaseDialog")
        observable.subscribe(
            PurchaseConfirmConsumer(
                fragmentManager,
                VipPurchaseResultCallback(
                    this,
                    commodity
                )
            )
        )
    }

    /**
     * Maps playback position to the highlighted grid item once per second; cancelling any running
     * timer first keeps repeated calls from stacking timers.
     */
    private fun startProgressTimer() {
        val vipViewModel = viewModel as VipViewModel
        val handler = {
            val currentPosition = playerInstance.currentPosition
            LogFactory.scoped("vision:").printer.log("", "currentPosition = $currentPosition", null)
            // Each video segment belongs to one highlighted right in the grid
            val index = when {
                // Segment bounds in milliseconds: 0–9999 is item 0, 10000–17999 item 1,
                // 18000–25999 item 2, and anything later item 3.
                currentPosition < 10000L -> 0
                currentPosition < 18000L -> 1
                currentPosition < 26000L -> 2
                else -> 3
            }
            if (index != adapterInstance.selectedPos) {
                // On a mismatch the selection moves forward one step rather than jumping to index,
                // wrapping to 0 past the last item; with 4 items, 3 becomes 0.
                adapterInstance.selectedPos = (adapterInstance.selectedPos + 1).let {
                    if (it > adapterInstance.itemCount - 1) {
                        return@let 0
                    }
                    return@let it
                }
                adapterInstance.notifyDataSetChanged()
            }
        }
        vipViewModel.timer?.cancel()
        vipViewModel.timer = Timer()
        // IntervalTask runs the handler with no initial delay and then every 1000 ms.
        vipViewModel.timer?.scheduleAtFixedRate(IntervalTask(vipViewModel, handler), 0L, 1000L)
    }

    override fun getLayoutId() = R.layout.fragment_vip_center


    override fun initView() {
        DataStore.instance.get("key_list_goods") as? List<*>
        binding.close.setThrottledClickListener {
            handleBack(this)
        }

        val themeColor = requireActivity().getColor(R.color.component_theme_color)

        val text =
            "购买即视为同意《付费会员服务协议》和《自动续费服务协议》".run {
                val spanIndices = arrayOf<String?>("《付费会员服务协议》", "《自动续费服务协议》")

                val spannableString = SpannableString(this)

                // Colour spans are applied only when the theme colour is non-zero.
                if (themeColor != 0) {
                    for (item in spanIndices) {
                        if (item == null) {
                            continue
                        }
                        val indexOf = indexOf(item)
                        if (indexOf < 0) break
                        spannableString.setSpan(
                            ForegroundColorSpan(themeColor),
                            indexOf,
                            item.length + indexOf,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                val indexOf1 = indexOf("《付费会员服务协议》")
                val indexOf2 = indexOf( "《自动续费服务协议》")



                // Each bracketed title is 10 characters, so the span covers exactly the title
                // found by indexOf.
                spannableString.setSpan(
                    AgreementSpan(this@VipCenterFragment, themeColor),
                    indexOf1,
                    indexOf1 + 10,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    PrivacySpan(this@VipCenterFragment, themeColor),
                    indexOf2,
                    indexOf2 + 10,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod dispatches touches to any clickable spans in the text.
                binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                spannableString
            }

        binding.tvAgreement.text = text
        // Hides the background highlight drawn while a span is pressed.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT


        controller.eventHandler.registerFactory(DanmakuStyleFactory())
        val danmakuState = controller.config.scroll
        danmakuState.maxLines = 3
        danmakuState.config.notifyListeners(1402)


        controller.config.text.apply {
            // Converts 12sp to whole pixels, rounding by adding 0.5; at scaledDensity 3.0 this
            // gives 36.5, truncated to 36. A non-positive result falls back to 48.
            val e = (12f * ModularBase.app.resources.displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
            textColor = Color.parseColor("#FFFFFF")
            config.notifyListeners(1201)
            textSize =
                if (e <= 0f) 48f else e
            config.notifyListeners(1200)
        }


        controller.config.text.apply {
            val b = 0f
            strokeWidth = if (b < 0f) 2.75f else b
            config.notifyListeners(1203)
        }

        // Runs on the view model's scope with the IO dispatcher, so it is tied to the view model's
        // lifetime rather than the view's.
        viewModel.launch(Dispatchers.IO) {
            danmakuTaskCoroutine(viewModel as VipViewModel, controller)
        }

        fun initAdapter() {
            val recyclerView = binding.rvVipRight
            recyclerView.adapter = adapterInstance
            // Four columns, so the four rights listed below fill one row.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(4,
                    (ModularBase.app.resources.displayMetrics.density * 7f + 0.5f).toInt(),
                    (ModularBase.app.resources.displayMetrics.density * 5f + 0.5f).toInt(), false)
            )
            adapterInstance.setList(listOf("百变写真", "AI动漫", "趣味玩法", "智能变美"))
        }
        initAdapter()

        (viewModel as VipViewModel).commodityList.observe(viewLifecycleOwner,VipProductObserver(this))

        viewModel.launch(Dispatchers.IO) {
            // Loads the pay page off the main thread; the resulting commodities reach the UI
            // through the commodityList observer registered above.
            FetchMemberPayPageContinuation(viewModel as VipViewModel).fetchMemberPayPage()
        }


        binding.aliPay.setThrottledClickListener { selectPayMethod(AliChannel) }

        binding.wxPay.setThrottledClickListener { selectPayMethod(WechatChannel) }

        binding.flPay.adjustPadding()

        binding.confirmButton.setThrottledClickListener {
            // Without a selected commodity the tap does nothing.
            val commodity = (viewModel as VipViewModel).selectedCommodity ?: return@setThrottledClickListener
            // Used as a value, this when covers both channels without an else branch.
            val payType = when (commodity.payTypeSel) {
                AliChannel -> "alipay"
                WechatChannel -> "wechat"
            }
            SaleTracker.trackSaleAction(EntranceConfig.label, commodity.payGoodId.toString(), payType)
            showPurchaseDialog(commodity, commodity.payTypeSel)
        }


        // A goods item selected elsewhere switches the page to a titled bar and that item's video;
        // otherwise the bundled video plays and the grid follows its progress.
        val goodsEntity = ShoppingState.selectedGoodsAscribe
        binding.pcBar.visibility =
            if (goodsEntity == null) View.GONE else View.VISIBLE
        binding.insertView.visibility = View.GONE
        if (goodsEntity != null) {

            binding.pcBar.apply {
                setTitleText(goodsEntity.name ?: "")
                setReturnIcon(R.drawable.ic_close_gray)
            }

            val parse =  Uri.parse((goodsEntity.displayUrl))
            binding.videoView.player = playerInstance
            playerInstance.setMediaItem(MediaItem.fromUri(parse))
            playerInstance.setRepeatMode(Player.REPEAT_MODE_ONE)
            playerInstance.prepare()
            playerInstance.play()
        } else {
            // Builds an android.resource URI so the raw video can be played like any other media
            // item.
            val parse = Uri.parse("android.resource://${requireContext().packageName}/${R.raw.video_vip_center}")
            binding.videoView.player = playerInstance
            playerInstance.setMediaItem(MediaItem.fromUri(parse))
            playerInstance.setRepeatMode(Player.REPEAT_MODE_ONE)
            playerInstance.prepare()
            playerInstance.play()
            // Only the bundled video drives the rights grid, so the timer starts only on this
            // branch.
            startProgressTimer()
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack(this@VipCenterFragment)
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the danmaku clock and empties its queues so nothing keeps drawing after the
        // fragment is gone.
        controller.enabled = false
        controller.timeState.apply {
            enabled = false
            danmakuList.clear()
            pendingList.clear()
            drawList.clear()
            frame = 0
            offset = 0L
            startTime = 0L
            elapsed = 0L
        }
        controller.eventHandler.clearByType(1000)
        ViewUtils.invalidate(controller.danmakuView)
        playerInstance.release()
        // Clears the shared selection so the next opening of the page starts with the default
        // video.
        ShoppingState.selectedGoodsAscribe = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val sk = EntranceConfig.label
        val sku =  (viewModel as VipViewModel).selectedCommodity
        // An empty string is sent as the commodity id when nothing is selected.
        SaleTracker.trackSaleClose(sk,"", sku?.payGoodId?.toString().orEmpty())
    }

    /**
     * Stops playback, danmaku and the progress timer; setting the timer to null lets onStop run
     * the same steps harmlessly.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.onPause()
        playerInstance.pause()


        controller.enabled = false
        controller.timeState.enabled = false
        val d1 = viewModel as VipViewModel
        val timer = d1.timer
        timer?.cancel()
        d1.timer = null
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.onResume()


        startProgressTimer()

        playerInstance.play()

        // Restarts the danmaku clock only when it was stopped, resetting the frame count and
        // timing from the current time.
        if (!controller.enabled) {
            controller.enabled = true
            controller.timeState.apply {
                enabled = true
                frame = 0
                offset = max(0L, 0L)
                startTime = System.currentTimeMillis()
                elapsed = offset
                danmakuList.firstOrNull()

            }
            ViewUtils.invalidate(controller.danmakuView)
        }

    }

    override fun onStop() {
        super.onStop()
        binding.videoView.onPause()
        playerInstance.pause()

        controller.enabled = false
        controller.timeState.enabled = false
        val d1 = viewModel as VipViewModel
        val timer = d1.timer
        timer?.cancel()
        d1.timer = null

    }

    /**
     * Scoped to this fragment, so the timer kept on the view model outlives the view.
     */
    override fun createViewModel() = ViewModelProvider(this)[VipViewModel::class.java]


    /**
     * Marks the chosen channel's icon, stores the channel on the selected commodity (skipped when
     * none is selected) and reports the choice.
     */
    fun selectPayMethod(payMethod: PayChannel) {
        when (payMethod) {
            AliChannel -> {
                binding.ivAliPaySelect.setImageResource(R.drawable.ic_pay_way_sel)
                binding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_nor)
            }

            WechatChannel -> {
                binding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_sel)
                binding.ivAliPaySelect.setImageResource(R.drawable.ic_pay_way_nor)
            }

        }

        (viewModel as VipViewModel).selectedCommodity?.payTypeSel = payMethod
        val conversionPath = EntranceConfig.label
        val paymentMethod = if (payMethod == AliChannel) "alipay" else "wechat"
        val commodityId = (viewModel as VipViewModel).selectedCommodity?.payGoodId?.toString().orEmpty()
        SaleTracker.trackPayment(conversionPath, paymentMethod, commodityId)
    }

    fun exitPage() {
        // Sends the user to the home tab with index -1, then finishes the hosting activity.
        ShoppingState.navigateToHomeTab(requireContext(), -1)
        requireActivity().finish()
    }


}
