/*
 * Each timer tick passes the callback to the view model's launch with Dispatchers.Main, instead of
 * running it on the Timer's own thread.
 */
package com.dn.picture.ui.vip.vm

import kotlinx.coroutines.Dispatchers
import java.util.TimerTask

class IntervalTask(
    private val viewModel: VipViewModel,
    private val callback: () -> Unit
) : TimerTask() {
    override fun run() {
        viewModel.launch(Dispatchers.Main) {
            callback()
        }
    }
}
