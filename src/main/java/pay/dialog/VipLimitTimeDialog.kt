/*
 * Shows a limited-time offer dialog with a live countdown to the next local midnight and two
 * choices. initViews works out the time left today, starts a one-second countdown on the lifecycle
 * scope and renders each tick through updateCountdown, which formats HH:MM:SS and colors that
 * part. The first text view, which btnTxt can relabel, emits -1; the third emits -2. Both log a
 * retention event and dismiss first. Each resume logs a show event.
 */
package pay.dialog

import android.text.SpannableString
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.service2.log.LogFactory as LogXWrapper
import app.service2.modular.base.ModularBase
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.SpanColorAction
import app.ui.util.SpannableHolder
import app.ui.util.setThrottledClickListener
import com.dn.picture.R
import app.databinding.StatsBinding
import app.tracking.event.SaleTracker
import app.vip.purchase.dialog.EntranceConfig
import common.ext.countDownCoroutines
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3
import common.util.dp
import java.util.Calendar
import kotlin.math.max

/**
 * 会员限时优惠挽留弹框
 */
class VipLimitTimeDialog(val btnTxt: String? = null) :
    BindingDialogFragment<StatsBinding>(R.layout.dialog_vip_limit_time_offer) {

    /**
     * Splits millis into clock fields, and hours are not wrapped. For example, 3,725,000 ms gives
     * 1 h, 2 min and 5 s, shown as 01:02:05.
     */
    private fun updateCountdown(millis: Long) {
        val seconds = millis / 1000 % 60
        val minutes = millis / 1000 / 60 % 60
        val hours = millis / 1000 / 60 / 60
        val countdown = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        val text = "仅剩 $countdown"
        LogXWrapper.scoped("vision:").debug(text)

        val holder = SpannableHolder()
        if (holder.text.isEmpty()) {
            holder.text = SpannableString(text)
        }
        val color = ResourcesCompat.getColor(ModularBase.app.resources, R.color.vip_limit_time, null)
        val colorSpan = SpanColorAction(holder, color)
        // Highlight the countdown part of the text
        if (countdown.isNotEmpty()) {
            // indexOf finds where the formatted time sits after the fixed prefix, so only that
            // range gets the color.
            val start = holder.text.indexOf(countdown)
            if (start >= 0) {
                colorSpan(start, start + countdown.length)
            }
        }
        mBinding.secondTextView.text = holder.text
    }

    override fun initViews() {
        if (!btnTxt.isNullOrEmpty()) {
            mBinding.firstTextView.text = btnTxt
        }

        // Moves the calendar to tomorrow at 00:00:00.000 and takes the difference from now. At
        // 22:30 the difference is 5,400,000 ms, shown as 01:30:00. max keeps the span from going
        // negative.
        val now = Calendar.getInstance()
        val currentTimeMillis = now.timeInMillis
        now.add(Calendar.DATE, 1)
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        val todayOverTimeMillis = max(0L, now.timeInMillis - currentTimeMillis)

        countDownCoroutines(
            todayOverTimeMillis,
            1000L,
            lifecycleScope,
            {
                // Ticks that arrive while the dialog is not resumed are skipped, so the views are
                // only updated while the dialog is in the foreground.
                if (isResumed) {
                    updateCountdown(it)
                }
            },
            {
                // When the countdown finishes, the text is set back to the starting time span.
                updateCountdown(todayOverTimeMillis)
            },
            null
        )

        mBinding.thirdTextView.setThrottledClickListener {
            SaleTracker.trackRetentionPopup(EntranceConfig.label, "cancel")
            dismissAllowingStateLoss()
            emitResult(-2)
        }

        // This button keeps its click action whether or not btnTxt replaced its label.
        mBinding.firstTextView.setThrottledClickListener {
            SaleTracker.trackRetentionPopup(EntranceConfig.label, "pay")
            dismissAllowingStateLoss()
            emitResult(-1)
        }
    }

    override fun dialogWidth() = 288.dp
    override fun dialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The show event is logged here rather than in initViews, so it fires again each time the
     * dialog comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val params = SaleTracker.commonParams()
        params.putParam2(EntranceConfig.label)
        params.putParam3("retention_popup")
        SaleTracker.trackShow("sale_page", params)
    }
}
