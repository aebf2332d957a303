/*
 * Shows the privacy consent dialog. It records a show event and fills the title and body from
 * string resources. It turns the two bracketed document names in the body into colored, clickable
 * links that open the matching web page through openProtocolPage. The agree and reject buttons
 * each record a click event and then close the dialog with the positive or negative button code.
 * Analytics goes through a service that is looked up lazily and cached on AnalyticsHolder.
 */
package app.privacy

import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.binfencamera.android.R
import app.ui.dialog2.BindingDialogFragment
import app.picture.databinding.AbstractFourTextBinding
import app.util.callback.H5Links
import app.ui.util.setThrottledClickListener
import app.ui.util.showToast
import app.service.analytics.core.AnalyticsService
import app.base.stat.ext.putParam1
import app.base.stat.ext.putParam3
import app.service.analytics.core.AnalyticsHolder
import app.service.analytics.core.model.EventType
import app.service2.ServiceRouter
import app.web.WebLauncher
import app.context.AppContext

/**
 * 隐私弹窗
 */
class PrivacyDialogFragment : BindingDialogFragment<AbstractFourTextBinding>(R.layout.default_privacy_dialog) {

    override fun initViews() {
        //上报展示用户协议
        val props = LinkedHashMap<String, String>().also {
            it.putParam1("protocol_popup")
        }

        val eventType = EventType.SHOW

        // The event logger is looked up on first use and cached on AnalyticsHolder; if the lookup
        // yields null, the event is dropped.
        if (AnalyticsHolder.service == null) {
            AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService()
        }
        AnalyticsHolder.service?.track("app_start", props, eventType, false)

        // The app name goes into the title and is also the third format argument of the body.
        val appName = AppContext.getAppContext().getString(com.qq.e.R.string.app_name)

        mBinding.title.text = String.format(
            getString(R.string.splash_welcome), appName
        )

        // Both document names are wrapped in the same bracket pair, so they can be found again by
        // exact text in the formatted body.
        val privacyPolicy = "\u300A${getString(R.string.splash_privacy_policy)}\u300B"
        val userServiceAgreement = "\u300A${getString(R.string.splash_user_registration_protocol)}\u300B"
        val content =
            String.format(getString(R.string.splash_user_select_agree), privacyPolicy, userServiceAgreement, appName)

        val context = mBinding.content.context

        val spannableString = SpannableString(content)

        // Case-sensitive search from the start, so only the first occurrence of each name is
        // linked. For example, if the privacy name starts at 10 and is 8 characters long, its span
        // covers 10 to 18.
        val privacyIndex = content.indexOf(privacyPolicy, 0, false)
        val userServiceAgreementIndex = content.indexOf(userServiceAgreement, 0, false)
        // If either name isn't found in the body, no color or link is applied and the text is
        // shown plain.
        if (privacyIndex != -1 && userServiceAgreementIndex != -1) {
            val openText = privacyPolicy
            val closeText = userServiceAgreement
            val color = ContextCompat.getColor(context, R.color.color_theme)
            // 关键字依次着色，找不到某个关键字时停止
            if (color != 0) {
                for (key in arrayOf(openText, closeText)) {
                    val start = content.indexOf(key, 0, false)
                    if (start < 0) {
                        break
                    }
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // UserAgreementSpan covers the privacy policy text and opens page 1, the privacy
            // policy. PrivacyPolicySpan covers the user agreement text and opens page 0, the user
            // agreement. So each link opens the page its text names.
            val userAgreementSpan1 = UserAgreementSpan(this, context)
            val privacyPolicySpan2 = PrivacyPolicySpan(this, context)
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range joins the link,
            // while text inserted at its end does not.
            spannableString.setSpan(
                userAgreementSpan1,
                privacyIndex,
                privacyIndex + openText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                privacyPolicySpan2,
                userServiceAgreementIndex,
                userServiceAgreementIndex + closeText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Without LinkMovementMethod the TextView doesn't pass touches to the ClickableSpans, and
        // the links wouldn't respond.
        mBinding.content.movementMethod = LinkMovementMethod.getInstance()
        mBinding.content.text = spannableString

        // The throttled listener limits repeated taps. The click event is recorded before the
        // dialog closes with the positive code.
        mBinding.positive.setThrottledClickListener {
            //上报用户协议点击"同意"
            val props = LinkedHashMap<String, String>().also {
                it.putParam1("protocol_popup")
                it.putParam3("agree")
            }
            val eventType = EventType.CLICK
            if (AnalyticsHolder.service == null) {
                AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService()
            }
            AnalyticsHolder.service?.track("app_start", props, eventType, false)

            completeAndDismiss(DialogInterface.BUTTON_POSITIVE)
        }

        // Same flow as agree, but with the reject param and the negative button code.
        mBinding.negative.setThrottledClickListener {
            //上报用户协议点击"拒绝"

            val props = LinkedHashMap<String, String>().also {
                it.putParam1("protocol_popup")
                it.putParam3("reject")
            }
            val eventType = EventType.CLICK
            if (AnalyticsHolder.service == null) {
                AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService()
            }
            AnalyticsHolder.service?.track("app_start", props, eventType, false)

            completeAndDismiss(DialogInterface.BUTTON_NEGATIVE)
        }
    }

    /**
     * 打开协议规则 webview
     */
    fun openProtocolPage(openType: Int) {
        // 0 and 1 are the codes the two spans pass. Any other value only shows a failure toast.
        when (openType) {
            0 -> {
                WebLauncher.open(requireActivity(), WebLauncher.WebParams(H5Links.userAgreement()))
            }

            1 -> {
                WebLauncher.open(requireActivity(), WebLauncher.WebParams(H5Links.privacyPolicy()))
            }

            else -> {
                val errorMsg = getString(R.string.splash_privacy_operation_fail)
                showToast(errorMsg)
            }
        }
    }
}
