/*
 * Shows the startup agreement dialog: a welcome line and an intro text in which the privacy-policy
 * and user-agreement titles are coloured, clickable spans that open the matching web page through
 * openDocument. Tapping the agree icon, the agree row or the read-and-enter text calls
 * completeAndDismiss(1). The first disagree tap swaps in a second-chance message and reveals the
 * read-and-enter option. A disagree tap while that option is visible calls completeAndDismiss(0).
 * Each step reports an app_start_flow event through the shared AgreementTracker instance.
 */
package app.splash.privacy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import initialization.ui.binding.PrivacyBindingBase
import app.service.config.policy.PolicyConfig
import app.tracking.AgreementTracker
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import app.ui.util.showToast
import app.web.WebLauncher
import app.web.WebLauncher.WebParams
import com.calrinex.initialization.R
import app.service2.ServiceRouter

class PrivacyDialog : BindingDialogFragment<PrivacyBindingBase>(R.layout.dialog_privacy_content) {

    companion object {
        /**
         * Type 0 opens the user-agreement URL and type 1 opens the privacy URL. Any other value
         * shows a failure toast. If the PolicyConfig service is missing, orEmpty turns the null
         * URL into an empty string.
         */
        fun openDocument(fragment: PrivacyDialog, type: Int) {
            when (type) {
                0 -> {
                    WebLauncher.open(
                        fragment.requireActivity(),
                        WebParams(ServiceRouter.build(PolicyConfig::class.java).getService()?.getUserAgreementUrl().orEmpty())
                    )
                }
                1 -> {
                    WebLauncher.open(
                        fragment.requireActivity(),
                        WebParams(ServiceRouter.build(PolicyConfig::class.java).getService()?.getPrivacyUrl().orEmpty())
                    )
                }
                else -> {
                    fragment
                        .getString(R.string.splash_privacy_operation_fail)
                        .showToast()
                }
            }
        }
    }

    /**
     * Returns the text unchanged unless both keywords occur in it. Otherwise it colours the first
     * occurrence of each keyword and makes it clickable. Example: for "Read <<Privacy>> and
     * <<Terms>>", keyword1 "<<Privacy>>" starts at index 5 and has length 11, so its spans cover
     * indices 5 to 16.
     */
    fun buildLinkedText(
        context: Context,
        content: String,
        keyword1: String,
        keyword2: String
    ): SpannableString {
        val keywordList = arrayOf(keyword1, keyword2)
        var start1: Int = content.indexOf(keyword1, 0) //第一个关键字
        var start2: Int = content.indexOf(keyword2, 0) //第二个关键字
        // Without this check, a missing keyword would give a start of -1, and setSpan would be
        // called with an invalid range.
        if (start1 == -1 || start2 == -1) {
            return SpannableString(content)
        }

        val colorTop = ContextCompat.getColor(context, R.color.color_FFF76740)

        val keywords = keywordList.copyOf()

        val ssContent = SpannableString(content)
        // The colour spans are applied only when the resolved colour is nonzero; the click spans
        // below are added either way.
        if (colorTop != 0) {
            for (keyword in keywords) {
                if (keyword == null) continue
                // The search is case-sensitive and finds only the first occurrence, the same one
                // the click spans use. A negative index stops the loop for all remaining keywords.
                var start: Int = content.indexOf(keyword, 0, false)
                if (start < 0) break
                val end: Int = start + keyword.length
                ssContent.setSpan(
                    ForegroundColorSpan(colorTop),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = start + keyword.length
            }
        }

        // Overriding updateDrawState without calling super skips the default link styling, such as
        // the underline, so the text only takes this colour.
        val privacyClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDocument(this@PrivacyDialog, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_FFF76740)
            }
        }

        val userAgreementClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDocument(this@PrivacyDialog, 0)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_FFF76740)
            }
        }

        // The first keyword gets the privacy handler (type 1) and the second keyword gets the
        // user-agreement handler (type 0). The caller must therefore pass the privacy title first.
        ssContent.setSpan(
            privacyClickSpan,
            start1,
            start1 + keyword1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssContent.setSpan(
            userAgreementClickSpan,
            start2,
            start2 + keyword2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ssContent
    }

    /**
     * The show event is reported once, each time the views are set up.
     */
    override fun initViews() {
        AgreementTracker.instance.apply {
            val args = defaultParams()
            args["param1"] = "agreement"
            args["param3"] = "show"
            trackShow("app_start_flow", args)
        }

        mBinding.privacyText.text = String.format(
            getString(R.string.splash_welcome), getString(R.string.app_name)
        )

        // The same bracketed titles serve as format arguments and as search keywords. This
        // guarantees that buildLinkedText finds them in the formatted text, as long as the format
        // string contains their placeholders.
        val large_language_textPrivacy = run {
            String.format(
                "%s%s%s",
                "<<",
                getString(R.string.splash_privacy_policy),
                ">>"
            )
        }
        val large_language_textPermission = run {
            String.format(
                "%s%s%s",
                "<<",
                getString(R.string.splash_user_registration_protocol),
                ">>"
            )
        }
        // The format string receives the privacy title first and the agreement title second. The
        // second-stage text below uses the same argument order.
        val large_language_textLink = run {
            String.format(
                getString(R.string.splash_user_select_agree),
                large_language_textPrivacy,
                large_language_textPermission
            )
        }

        val large_language_textLink_second = run {
            String.format(
                getString(R.string.splash_user_need_agree),
                large_language_textPrivacy,
                large_language_textPermission
            )
        }
        var spannableStringFirst =
            buildLinkedText(
                mBinding.privacyIntroText.context,
                large_language_textLink,
                large_language_textPrivacy,
                large_language_textPermission
            )

        // A ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod.
        mBinding.privacyIntroText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.privacyIntroText.text = spannableStringFirst

        mBinding.agreeIcon.setBackgroundResource(R.drawable.shape_splash_agree_selector)
        // The icon flips its selected state and then finishes the dialog with 1.
        mBinding.agreeIcon.setThrottledClickListener {
            AgreementTracker.instance.reportAgree()
            mBinding.agreeIcon.isSelected = !mBinding.agreeIcon.isSelected
            completeAndDismiss(1)
        }
        // Tapping the whole row always marks the icon as selected and shows the checked image
        // before finishing with 1.
        mBinding.agreeLayout.setThrottledClickListener {
            AgreementTracker.instance.reportAgree()
            mBinding.agreeIcon.isSelected = true
            mBinding.agreeIcon.setImageResource(R.drawable.ic_checked_circle_sel_16)
            completeAndDismiss(1)
        }
        // This text appears only after a first disagree tap, so agreeing here is reported as
        // second_agree.
        mBinding.readAndEnterText.setThrottledClickListener {
            AgreementTracker.instance.apply {
                val args = defaultParams()
                args["param1"] = "agreement"
                args["param3"] = "second_agree"
                trackShow("app_start_flow", args)
            }
            completeAndDismiss(1)
        }
        mBinding.disagreeText.setThrottledClickListener {
            // The visibility of readAndEnterText records the dialog's state: visible means the
            // second-chance stage is already showing, so this tap counts as a final refusal.
            if (mBinding.readAndEnterText.visibility == View.VISIBLE) {
                completeAndDismiss(0)
                AgreementTracker.instance.apply {
                    val args = defaultParams()
                    args["param1"] = "agreement"
                    args["param3"] = "second_close"
                    trackShow("app_start_flow", args)
                }
            } else {
                // On the first refusal, a close click and a second_show display are reported. The
                // agree row is then replaced by the read-and-enter option.
                AgreementTracker.instance.apply {
                    val args = defaultParams()
                    args["param1"] = "agreement"
                    args["param3"] = "close"
                    trackClick("app_start_flow", args)
                }
                AgreementTracker.instance.apply {
                    val args = defaultParams()
                    args["param1"] = "agreement"
                    args["param3"] = "second_show"
                    trackShow("app_start_flow", args)
                }
                mBinding.readAndEnterText.visibility = View.VISIBLE
                mBinding.agreeLayout.visibility = View.GONE
                // The intro text is rebuilt from the second-stage message, using the same
                // keywords, so both links stay clickable.
                spannableStringFirst = buildLinkedText(
                    mBinding.readAndEnterText.context,
                    large_language_textLink_second,
                    large_language_textPrivacy,
                    large_language_textPermission
                )

                mBinding.readAndEnterText.movementMethod = LinkMovementMethod.getInstance()
                mBinding.privacyIntroText.text = spannableStringFirst
            }
        }
    }

}
