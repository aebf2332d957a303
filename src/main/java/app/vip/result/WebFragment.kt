/*
 * Hosts a WebView that loads a URL read from DataStore and links page commands to native code. It
 * shows a subscription panel over the page when the page asks for commodities. initView sets up
 * the back handler and registers the two bridge commands. It then attaches the WebView to the
 * bridge and loads the page, and finishes the activity if no URL is stored. The dialog command
 * puts the panel in its locked style, observes the VipViewModel commodity list and fetches
 * commodities for an entrance type taken from EntranceConfig.label. A confirmed purchase then
 * opens PurchaseDialog and routes its result.
 */
package app.vip.result

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.selradex.bridge.bridge.CommandBridge
import app.pay.channel.PayChannel
import com.dn.picture.R
import app.databinding.VipSubscribeBinding
import app.vip.ui.VipGlobal
import app.vip.discount.PurchaseDialog
import pay.model.CommodityEntity
import app.vip.purchase.dialog.EntranceConfig
import app.vip.purchase.dialog.EntranceType
import app.vip.purchase.dialog.PurchaseConfirmConsumer
import com.dn.picture.ui.vip.vm.VipViewModel
import com.dn.picture.ui.vip.widget.VipSubscribeView
import vision.picture.web.bridge.CommodityDialogHandler
import vision.picture.web.bridge.PublicParamsHandler
import app.bridge.impl.CommandRegistry
import app.service2.store.DataStore
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.context.AppContext

@Route(path = "/vision_picture/web/open/page")
class WebFragment : BaseFragment<VipSubscribeBinding, BaseViewModel>(), VipSubscribeView.OnActionListener {

    /**
     * This is separate from the view model that createViewModel gives the base class, and only the
     * subscription flow uses it.
     */
    private val viewModel: VipViewModel by lazy {
        ViewModelProvider(this).get(VipViewModel::class.java)
    }

    private val bridge: CommandBridge by lazy { CommandBridge() }

    /**
     * Created on first access and set to fill its parent in both directions; getWebView always
     * returns this single instance.
     */
    private val webViewInstance : WebView by lazy {
        val result = WebView(requireContext())
        result.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        result
    }

    override fun onConfirm(entity: CommodityEntity, payMethod: PayChannel) {
        val result = PurchaseResultCallback(this)
        val dialog = PurchaseDialog(entity, payMethod)
            .showForResult(childFragmentManager, "PurchaseDialog")
        // The dialog's outcome goes to PurchaseConfirmConsumer, together with a
        // PurchaseResultCallback bound to this fragment.
        dialog.subscribe(PurchaseConfirmConsumer(childFragmentManager, result))
    }

    override fun onRewardVideo(entity: CommodityEntity) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun initView() {

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val mBinding = (binding as VipSubscribeBinding)
                val subscribeView = mBinding.subscribeView
                // A visible subscription panel closes the screen at once. Otherwise back steps
                // through the page history and finishes only when none is left.
                if (subscribeView.visibility == View.VISIBLE) requireActivity().finish()
                else if (getWebView().canGoBack()) getWebView().goBack() else {
                    requireActivity().finish()
                }
            }
        })

        CommandRegistry.register(PublicParamsHandler())
        CommandRegistry.register(CommodityDialogHandler { _, _ ->
            if (VipGlobal.vipLiveData.value != null) return@CommodityDialogHandler
            val mBinding = (binding as VipSubscribeBinding)
            val subscribeView = mBinding.subscribeView
            subscribeView.setStyle(VipSubscribeView.Style.LockedStyle)
            subscribeView.setOnActionListener(this@WebFragment)
            subscribeView.visibility = View.VISIBLE
            viewModel.commodityList.observe(viewLifecycleOwner, VipSubscribeObserver(this@WebFragment))
            // The first matching branch wins. For example, a label of "goods_id-42" picks
            // ShareEntrance, and only an exact "splash" picks DefaultEntrance.
            viewModel.fetchCommodity(when {
                EntranceConfig.label == "splash" -> EntranceType.DefaultEntrance
                EntranceConfig.label.startsWith("goods_id-") -> EntranceType.ShareEntrance
                EntranceConfig.label.startsWith("number_page") -> EntranceType.PosterEntrance
                else -> EntranceType.AlbumEntrance
            })
        })

        (binding as VipSubscribeBinding).container.addView(getWebView(), DEFAULT_INDEX)
        // The bridge needs its WebView and context set before setupWebView. It also observes the
        // lifecycle of the owner resolved from this context.
        val context = requireContext()
        bridge.webView = getWebView()
        bridge.context = context
        AppContext.lifecycleOwner(context).lifecycle.addObserver(bridge)
        bridge.setupWebView()

        // DataStore is created here when absent, so the URL lookup below never meets a null
        // instance.
        if (DataStore.instance == null) {
            DataStore.instance = DataStore()
        }
        val url = DataStore.instance!!.get("url") as? String
        // A missing, non-string or empty url closes the activity without loading anything.
        if (url.isNullOrEmpty()) {
            requireActivity().finish()
        } else {
            getWebView().loadUrl(url)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(WebViewModel::class.java)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun getWebView() = webViewInstance

}
