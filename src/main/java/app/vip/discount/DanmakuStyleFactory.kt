/*
 * Creates a RoundedTextDrawer for view type 3000, the type danmakuTaskCoroutine gives queued text.
 */
package app.vip.discount

import app.data.DanmakuData
import app.draw.item.ItemFactory
import app.draw.item.ViewItem

class DanmakuStyleFactory : ItemFactory {
    override fun create(): ViewItem<out DanmakuData> = RoundedTextDrawer()

    override fun getType(): Int = 3000
}
