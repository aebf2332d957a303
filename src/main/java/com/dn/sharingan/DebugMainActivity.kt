/*
 * Shows a four-column grid of debug shortcuts, each a FuncItemData pairing a label with a lambda
 * that opens a route, web page or dialog, starts a payment step or launches a logging task.
 * onCreate binds the layout, attaches the lazily created adapter to the RecyclerView, loads the
 * item list and hands click handling to FuncItemClickListener. The lambdas run only at click time,
 * so lifecycleScope and startActivity are touched only once the activity exists. The two payment
 * actions share unifiedOrder and do nothing until it is set.
 */
package com.dn.sharingan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import com.calrinex.ui.ext.navigateTo
import app.service2.log.LogBuilder
import app.debug.AliPayResultCallback
import app.debug.CategoryListLogTask
import app.debug.compress
import app.debug.FuncItemClickListener
import app.debug.GoodUsableNumLogTask
import app.debug.orderList
import app.debug.OrderListLogTask
import app.debug.OrderQueryLogTask
import app.debug.payResult
import app.debug.PermissionGuideTask
import app.debug.SubCategoryLogTask
import app.debug.uidLog
import app.debug.VideoUploadTask
import app.debug.VipListLogTask
import app.picture.databinding.AbstractRecyclerBinding
import app.ui.funclist.FuncItemData
import app.ui.funclist.FuncListAdapter
import home.config.ShoppingState
import app.module.feature.ui.home.goods.nav.GoodsNavigator
import app.module.feature.ui.home.goods.nav.GoodsType
import pay.dialog.VipLimitTimeDialog
import app.util.callback.H5Links
import app.pay.channel.AliPayManager
import app.service2.ServiceRouter
import app.service.analytics.core.AnalyticsService
import app.service.analytics.core.AnalyticsHolder
import app.service.analytics.core.model.EventType
import app.web.WebLauncher
import common.utils.ActivityUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.binfencamera.android.R
import com.dn.stock.http.resp.GoodsVo
import com.dn.stock.http.resp.UnifiedOrderVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebugMainActivity : AppCompatActivity() {

    /**
     * Order produced elsewhere in the module, hence internal rather than private; while it is null
     * both payment actions are silent no-ops.
     */
    internal var unifiedOrder: UnifiedOrderVo? = null

    /**
     * Created on first access, which happens in onCreate, so the adapter never exists before the
     * activity is set up.
     */
    private val adapter by lazy { FuncListAdapter() }
    /**
     * Built when the activity is constructed; list order is grid order, reading left to right in
     * rows of four, and each lambda's this is the activity.
     */
    private val items = arrayListOf<FuncItemData>(
        FuncItemData("视频首页") { navigateTo(this, "/vision_picture/tab/video") },
        FuncItemData("相机测试") { navigateTo(this, "/vision_picture/home") },
        FuncItemData("相册测试") { navigateTo(this, "/id_album/home") },
        FuncItemData("相片加载页") { navigateTo(this, "/pic_loading/page") },
        FuncItemData("结果页") {
            // These global ShoppingState values are written before navigation so the result page
            // opens in video mode with the sample clip stored as the selected goods name.
            ShoppingState.mode = ShoppingState.Mode.Video
            ShoppingState.selectedGoodsName = "http://video.app.example/face_fusion/1.0/sample_result.mp4"
            navigateTo(this, "/pic_result/page")
        },
        FuncItemData("我的") { navigateTo(this, "/vision_picture/tab/mine") },
        FuncItemData("作品") { navigateTo(this, "/vision_picture/works/page") },
        FuncItemData("万花筒 tab") { navigateTo(this, "/vision_picture/tab/photo") },
        FuncItemData("打开反馈页") {
            val webPageParams = WebLauncher.WebParams("https://h5.app.example/h5/feedback")
            WebLauncher.open(null, webPageParams)
        },
        FuncItemData("用户协议") {
            val webPageParams = WebLauncher.WebParams(H5Links.userAgreement())
            WebLauncher.open(null, webPageParams)
        },
        FuncItemData("隐私协议") {
            val webPageParams = WebLauncher.WebParams(H5Links.privacyPolicy())
            WebLauncher.open(null, webPageParams)
        },
        FuncItemData("打开 Debug 页") { H5Links.panelLiveData.value?.show(this) },
        FuncItemData("压缩测试") { compress() },
        FuncItemData("文件上传") { lifecycleScope.launch(Dispatchers.Main) { VideoUploadTask().execute() } },
        FuncItemData("基础图像变换") { },
        FuncItemData("测试分页") { navigateTo(this, "/test/page/ui") },
        FuncItemData("视频换脸") { },
        FuncItemData("获取设备唯一标识") { lifecycleScope.launch { uidLog() } },
        FuncItemData("获取商品一级分类") { lifecycleScope.launch(Dispatchers.Main) { CategoryListLogTask().execute() } },
        FuncItemData("获取商品二级分类") { lifecycleScope.launch(Dispatchers.Main) { SubCategoryLogTask().execute() } },
        FuncItemData("打开应用首页") { startActivity(Intent(this, MainActivity::class.java)) },
        FuncItemData("权限引导蒙层") { lifecycleScope.launch(Dispatchers.Main) { PermissionGuideTask(this@DebugMainActivity).execute() } },
        FuncItemData("订阅页") { navigateTo(this, "/vision_picture/subscribe/first_week/page") },
        FuncItemData("弹窗测试") {
            VipLimitTimeDialog().showForResult(AppContext.fragmentManager(this), "DialogTest")
        },
        FuncItemData("会员中心") { navigateTo(this, "/vision_picture/subscribe/center/page") },
        FuncItemData("首页") { navigateTo(this, "/vision_picture/tab/home") },
        FuncItemData("探索") { navigateTo(this, "/vision_picture/tab/explore") },
        FuncItemData("创建订单") { lifecycleScope.launch { orderList() } },
        FuncItemData("注册回调") {
            // Logs the registration and then adds a new AliPayResultCallback instance on every
            // tap.
            LogBuilder.scoped("AliPay.registerCallback", "msg", "vision:", "scoped(TAG)").printer
                    .log("", "AliPay.registerCallback", null)
            AliPayManager.callbacks.add(AliPayResultCallback())
        },
        FuncItemData("先签约后代扣") {
            unifiedOrder?.let {
                // Passes the activity and the stored order, so this only works after unifiedOrder
                // has been filled.
                AliPayManager.signThenDeduct(this, it)
            }
        },
        FuncItemData("先支付后签约") {
            unifiedOrder?.let {
                // The captured order is read at tap time; payResult then runs on the main
                // dispatcher inside lifecycleScope.
                lifecycleScope.launch(Dispatchers.Main) { payResult(it) }
            }
        },
        FuncItemData("查订单状态") { lifecycleScope.launch { OrderQueryLogTask(this@DebugMainActivity).execute() } },
        FuncItemData("查订单记录") { lifecycleScope.launch { OrderListLogTask().execute() } },
        FuncItemData("查会员列表") { lifecycleScope.launch { VipListLogTask().execute() } },
        FuncItemData("查可使用商品") { lifecycleScope.launch { GoodUsableNumLogTask().execute() } },
        FuncItemData("视频详情页") { navigateTo(this, "/vision_picture/video/detail") },
        FuncItemData("js 调试") { },
        FuncItemData("网页跳转") {
            // The three GoodsVo cases exercise different GoodsType values: LINK carries a URL in
            // the sixth argument, PAGE a route followed by a comma and extra text, and GOODS a
            // numeric id in the first argument with that field empty.
            val goodsVo = GoodsVo(0L, "2", "古装写真", "", "", "https://www.baidu.com", GoodsType.LINK.type)
            GoodsNavigator.navigate(this, goodsVo)
        },
        FuncItemData("页面跳转") {
            val goodsVo = GoodsVo(0L, "1", "", "", "", "/vision_picture/liked/page,烧杯", GoodsType.PAGE.type)
            GoodsNavigator.navigate(this, goodsVo)
        },
        FuncItemData("商品跳转--万花筒") {
            val goodsVo = GoodsVo(330025L, "1", "AI美容馆", "", "", "", GoodsType.GOODS.type)
            GoodsNavigator.navigate(this, goodsVo)
        },
        FuncItemData("商品跳转--视频") {
            val goodsVo = GoodsVo(330019L, "2", "水乡旗袍", "", "https://media.app.example/sample.gif", "", GoodsType.GOODS.type)
            GoodsNavigator.navigate(this, goodsVo)
        },
        FuncItemData("支付回调测试") {
            // The custom-scheme VIEW intent is dispatched through startActivity, so whichever
            // activity declares that scheme receives these query parameters; if nothing resolves
            // it, startActivity throws ActivityNotFoundException.
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("wtxj://platformapi/startapp?msg=Success&charset=GBK&code=10000&method=alipay.user.agreement.page.sign.return&sign=SIGN_PLACEHOLDER&external_agreement_no=00000-0-20230711172145-0-0000&version=1.0&sign_time=2023-07-11+17%3A22%3A11&agreement_no=20230000000000000000&invalid_time=2115-02-01+00%3A00%3A00&auth_app_id=ALIPAY_APP_ID&personal_product_code=CYCLE_PAY_AUTH_P&valid_time=2023-07-11+17%3A22%3A11&app_id=ALIPAY_APP_ID&sign_type=RSA2&sign_scene=INDUSTRY%7CDIGITAL_MEDIA&status=NORMAL&alipay_logon_id=100******00&timestamp=2023-07-11+17%3A22%3A11")
            startActivity(intent)
        },
        FuncItemData("埋点测试") {
            val eventName = "app_start"
            val params = mutableMapOf<String, String>()
            // Fills params with the common fields for this event name before tracking.
            ActivityUtils.appendEventParams(params, eventName)
            // Resolve the tracker implementation on first use
            if (AnalyticsHolder.service == null) {
                // The resolved service is cached in AnalyticsHolder, so later taps skip the router
                // lookup; if it still comes back null, the safe call below skips tracking.
                AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService()
            }
            AnalyticsHolder.service?.track(eventName, params, EventType.STATE, false)
        },
        FuncItemData("开屏") {
            // Routes through ARouter with this activity as the navigation context.
            ARouter.getInstance().build("/vision_picture/splashAd").navigation(this)
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout through data binding and sets it as content, giving typed access to
        // recyclerView.
        val binding = DataBindingUtil.setContentView<AbstractRecyclerBinding>(this, R.layout.activity_debug_main)
        with(binding.recyclerView) {
            // Span count 4 puts four shortcuts in each row.
            layoutManager = GridLayoutManager(this@DebugMainActivity, 4)
            adapter = this@DebugMainActivity.adapter
        }
        // Loads the full list once; nothing changes it afterwards, so the grid is fixed for the
        // life of the activity.
        adapter.setList(items)

        // The listener is passed as a single shared object, not a per-activity instance.
        adapter.setOnItemClickListener(FuncItemClickListener)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
