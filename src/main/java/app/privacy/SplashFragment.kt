/*
 * Runs the splash screen in stages that share the bound views and a progress bar. grantConsent
 * plays the icon and text animations and hands back its continuation, resumed with true only when
 * the text animation ends. subscribeConsent shows the privacy dialog and feeds its result to a
 * consumer. onStepDone sets up the download caches, the default refresh views, emoji, the AutoSize
 * exemptions and the ad services, and logs how long that took. onFlowFinished then checks consent,
 * opens the next screens and finishes the activity.
 */
package app.privacy

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.lifecycleScope
import app.ad.api.AdService
import app.cache.Downloader
import app.cache.InitConfig
import app.cache.disk.FileCache
import app.context.AppContext
import app.service2.log.LogFactory
import app.service2.ServiceRouter
import app.ui.dialog2.CachedViewDialogFragment
import app.util.function.ValueConsumer
import com.alibaba.android.arouter.launcher.ARouter
import com.binfencamera.android.R
import com.dn.media.options.RefreshFooterCreator
import com.dn.media.options.RefreshHeaderCreator
import com.dn.media.options.RefreshInitializer
import com.dn.picture.ui.SplashAdActivity
import com.dn.sharingan.MainActivity
import app.picture.databinding.AbstractSplashBinding
import com.dn.util.callback.ConsentChecker
import app.vip.ui.ClickTimeHolder
import app.service2.store.DataStore
import app.stock.repo.StockRepository
import app.vip.purchase.dialog.EntranceType
import com.calrinex.ui.ext.navigateTo
import pay.model.CommodityEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.jessyan.autosize.AutoSizeConfig
import java.io.File
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The progress bar runs from 0 to 7: grantConsent sets the maximum, and onFlowFinished moves it to
 * 6 and then to 7.
 */
class SplashFragment : BaseSplashFragment<AbstractSplashBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_splash

    /**
     * The step is written straight into the progress, so step 7 fills the bar once grantConsent
     * has set max to 7.
     */
    override fun showStep(step: Int) {
        mBinding.progressBar.progress = step
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The work runs in lifecycleScope, so it is cancelled with the fragment's lifecycle, and the
     * calls inside may suspend.
     */
    override fun onFlowFinished() {
        lifecycleScope.launch {
            showStep(6)
            // The consent result picks the route below: true opens MainActivity and may open the
            // first-week page, while false goes only to the splash ad.
            val agreed: Boolean = ConsentChecker.check(requireActivity())

            // Stops the animations that grantConsent started before the screen is left.
            mBinding.imageView.clearAnimation()
            mBinding.textView.clearAnimation()

            showStep(7)

            // With consent, MainActivity is started first and the splash-ad screen opens over it;
            // when the ad screen finishes, the main screen (or the first-week page over it) is what
            // remains. Without consent only the splash-ad route follows.
            if (agreed) {
                val authorization = Intent(requireActivity(), MainActivity::class.java)
                startActivity(authorization)
                // When the splash entrance's pay group says popup, its goods open the first-week page.
                val group = StockRepository.queryPayGroup(EntranceType.DefaultEntrance.code.toInt())
                // Copying popupGoods into a local lets the null check smart-cast it. A null group
                // makes `group?.popup == true` false, so nothing extra opens.
                val popupGoods = group?.popupGoods
                if (group?.popup == true && popupGoods != null) {
                    // The goods are stored before navigating, so they are already in the store
                    // when the page opens.
                    DataStore.get()["key_popup_goods"] = CommodityEntity.fromEntity(popupGoods)
                    navigateTo(requireActivity(), "/vision_picture/subscribe/first_week/page")
                }
            }
            // This route runs on both branches, so the splash-ad screen always opens last.
            ARouter.getInstance().build("/vision_picture/splashAd").navigation(requireActivity())
            // Finishing the host activity takes the splash out of the back stack.
            requireActivity().finish()
        }
    }

    override fun onStepDone() {
        val startTime = System.currentTimeMillis()

        // The folders are read from a config built with a null argument. Each folder is checked
        // before the config is handed to the Downloader.
        val config: InitConfig = InitConfig(null)
        config.isDebug = false
        config.context = requireContext().applicationContext

        if (config.folders.isNotEmpty()) {
            for (folder in config.folders) {
                val file = File(folder.path)
                // If mkdirs fails, the path still isn't a directory, so the check below throws.
                // The same happens when a plain file already sits at that path.
                if (!file.exists()) {
                    file.mkdirs()
                }
                if (!file.isDirectory) {
                    throw IllegalArgumentException("folder param must is directory.")
                }
                // Each folder gets its own FileCache, sized by that folder's count.
                folder.cache = FileCache(file.absolutePath, folder.count)
            }
        }
        // The config is assigned only after every folder has its cache.
        Downloader.getInstance().config = config

        // These defaults apply to SmartRefreshLayout instances created after this call.
        SmartRefreshLayout.setDefaultRefreshInitializer(RefreshInitializer)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)

        // setReplaceAll(true) makes EmojiCompat replace every emoji it finds, not only those the
        // system font can't draw.
        EmojiCompat.init(BundledEmojiCompatConfig(AppContext.getApplication()).setReplaceAll(true))

        val className = "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity"
        // Class.forName throws ClassNotFoundException when that class isn't present, which aborts
        // the rest of this method.
        val cancelActivity = Class.forName(className)
        val samp = "class is $cancelActivity"
        LogFactory.scoped("vision:").printer.log("", samp, null)

        //取消 AutoSize 对广告页面的适配
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(cancelActivity)
                .addCancelAdaptOfActivity(SplashAdActivity::class.java)

        //启动SDK
        val builder = ServiceRouter.build(AdService::class.java)
        // Only services registered under this alias are returned by allService.
        builder.setAlias("Gomore")
        val adServices = builder.allService
        val smql = "adServices size is ${adServices.size}"
        LogFactory.scoped("vision:").printer.log("", smql, null)

        for (adService in adServices) {
            // Every ad service under the alias is initialised with the application and the same
            // app id string.
            adService.init(AppContext.getApplication(), "YOUR_AD_APP_ID")
        }

        // The elapsed time is in milliseconds. For example, a start of 1000 and an end of 1250 log
        // "initExtSdk: [250]".
        val endTime = System.currentTimeMillis()
        val msgInit = "initExtSdk: [" + (endTime - startTime) + "]"
        LogFactory.scoped("vision:").printer.log("", msgInit, null)

    }

    /**
     * This does not resume cont itself. Resumption waits for the text animation's end callback,
     * and the two logs measure time since the last recorded click.
     */
    override fun grantConsent(cont: Continuation<Boolean>) {

        val time = "start up time=[" + (System.currentTimeMillis() - ClickTimeHolder.lastClickTime) + "]"
        LogFactory.scoped("vision:").printer.log("", time, null)

        // Clearing first means a repeated call restarts both animations from the beginning.
        mBinding.imageView.clearAnimation()
        mBinding.textView.clearAnimation()

        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.app_anim_icon_splash)
        val anim2 = AnimationUtils.loadAnimation(requireContext(), R.anim.app_anim_text_splash)
        mBinding.imageView.visibility = View.VISIBLE
        mBinding.textView.visibility = View.VISIBLE
        mBinding.imageView.startAnimation(anim)
        mBinding.textView.startAnimation(anim2)
        // Only the text animation carries the listener, so when the icon animation ends nothing
        // happens.
        anim2.setAnimationListener(AnimationEndListener(cont))

        val time2 = "start up time=[" + (System.currentTimeMillis() - ClickTimeHolder.lastClickTime) + "]"
        LogFactory.scoped("vision:").printer.log("", time2, null)

        // This maximum of 7 matches the final showStep(7) in onFlowFinished.
        mBinding.progressBar.max = 7
    }

    /**
     * Resumes the consent continuation with true when the animation it listens to ends. The repeat
     * and start callbacks do nothing.
     */
    class AnimationEndListener(private val cont: Continuation<Boolean>) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            LogFactory.scoped("vision:").printer.log("", "preTask [onAnimationEnd]", null)
            cont.resume(true)
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationStart(animation: Animation?) {

        }
    }

    /**
     * The lint suppression covers the dropped return value of subscribe.
     */
    @SuppressLint("CheckResult")
    override fun subscribeConsent(consumer: ValueConsumer<Boolean>): CachedViewDialogFragment {
        // The dialog is shown with its class name as the tag, and it is returned so the caller
        // holds a reference to it.
        val dialog = PrivacyDialogFragment()

        dialog.showForResult(requireActivity().supportFragmentManager, PrivacyDialogFragment::class.java.name)
                .subscribe(ValueMinusOneConsumer(consumer))

        return dialog
    }

    companion object {
        const val START_PROGRESS = 0
    }
}
