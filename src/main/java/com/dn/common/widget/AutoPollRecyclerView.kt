/*
 * A RecyclerView that scrolls itself by 2 px on both axes about every 16 ms through a Runnable
 * that posts itself again. Touch down stops it. An up, cancel or outside event restarts it when
 * isAutoPollEnabled is set. In this class, isPolling becomes true only on those events. The task
 * reads isPolling and isAutoPollEnabled on each tick, so clearing either one ends the loop at its
 * next run.
 */
package com.dn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * One shared task instance means removeCallbacks removes the same Runnable that postDelayed
     * queued.
     */
    private val autoPollTaskHolder = lazy { AutoPollTask(this) }

    private val autoPollTask: AutoPollTask
        get() = autoPollTaskHolder.value

    private var isPolling = false
    var isAutoPollEnabled: Boolean = false

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isPolling) {
                    isPolling = false
                    removeCallbacks(autoPollTask)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                if (isAutoPollEnabled) {
                    // Removing any pending run before posting keeps two chains from running at
                    // once, which would double the speed.
                    if (isPolling) {
                        isPolling = false
                        removeCallbacks(autoPollTask)
                    }
                    isAutoPollEnabled = true
                    isPolling = true
                    postDelayed(autoPollTask, 16)
                }
            }
        }
        return super.onTouchEvent(e)
    }

    inner class AutoPollTask(autoPollRecyclerView: AutoPollRecyclerView) : Runnable {
        private val viewRef: WeakReference<AutoPollRecyclerView> =
            WeakReference<AutoPollRecyclerView>(autoPollRecyclerView)

        override fun run() {
            // The view is held weakly, so a collected view ends the chain.
            val view = viewRef.get() ?: return
            val isPolling = view.isPolling
            val isAutoPollEnabled = view.isAutoPollEnabled
            // When either flag is false, the task does not post again, so the loop stops.
            if (isPolling && isAutoPollEnabled) {
                val x = 2
                val y = 2
                view.scrollBy(x, y)
                view.postDelayed(view.autoPollTask, 16)
            }
        }
    }
}
