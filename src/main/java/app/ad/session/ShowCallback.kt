package app.ad.session

import ad.slot.state.AdItem
import app.activity.ActivityProvider
import app.ad.util.callback.OneArgConsumer

/**
 * Hands an ad consumed from a cache pool to the session's show listener, to be shown in
 * [container].
 */
class ShowCallback(
    private val session: AdSession,
    private val container: ActivityProvider,
) : OneArgConsumer<AdItem> {

    override fun accept(sku: AdItem) {
        session.sessionState.currentAd = sku.report
        session.sessionState.showListener?.accept(sku.report, container)
    }
}
