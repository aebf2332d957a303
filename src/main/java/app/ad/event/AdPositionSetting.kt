package app.ad.event

/**
 * A show action the app took at an ad position ([action] 1: a show was requested).
 */
class AdPositionSetting(val action: Int) {
    var position: String = ""

    override fun toString(): String = "[action:$action, pos:$position]"
}
