/*
 * Gives each instance its own FirstInitCache, so lookups are remembered per holder.
 */
package stat.holder

import event.store.FirstInitCache

class StatHolder {
    val cache = FirstInitCache()
}
