package app.ad.session

import ad.turbo.consume.ConsumeStrategy

/**
 * Cancels a waiting show: takes its consumer off the cache pool, so an ad stocked later is not
 * shown any more.
 */
internal class ShowCancel(private val consume: ConsumeStrategy) : Runnable {

    override fun run() {
        consume.cancel()
    }
}
