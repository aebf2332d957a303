/*
 * Repeats every five seconds, after a first five-second wait, without end. Each round switches to
 * the main thread, adds each of the view model's shareTexts to the renderer queue as layer 1001,
 * type 3000 text, and invalidates the danmaku view. It stops only when the calling coroutine is
 * cancelled at a delay.
 */
package com.dn.picture.ui.vip.vm

import app.danmaku.control.DanmakuController
import app.draw.item.text.TextData
import com.render.view.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun danmakuTaskCoroutine(
    danmaku: VipViewModel,
    danmakuController: DanmakuController
) {
    delay(5000)
    while (true) {
        withContext(Dispatchers.Main) {
            danmaku.shareTexts.forEach {
                val textData = TextData().apply {
                    text = it
                    layerType = 1001
                    this.viewType = 3000
                }
                danmakuController.renderer.dataQueue.add(textData)
                ViewUtils.invalidate(danmakuController.danmakuView)
            }
        }
        delay(5000)
    }
}
