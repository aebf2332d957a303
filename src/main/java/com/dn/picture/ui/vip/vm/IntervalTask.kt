package com.dn.picture.ui.vip.vm

import app.service2.mvvm.viewmodel.launch
import kotlinx.coroutines.Dispatchers
import java.util.TimerTask

class IntervalTask(
    private val viewModel: VipViewModel,
    private val callback: () -> Unit
) : TimerTask() {
    /**
     * The timer thread only schedules; the callback itself runs on the main dispatcher.
     */
    override fun run() {
        launch(viewModel, Dispatchers.Main) {
            callback()
        }
    }
}
