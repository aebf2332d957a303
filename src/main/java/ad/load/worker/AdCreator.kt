package ad.load.worker

import ad.slot.AdSourceMeta
import ad.slot.PlatformCredentials
import app.ad.base.AdSdkRegistry
import app.ad.core.callback.IBaseAd

/** Makes the ad a [SimpleLoadWorker] loads. */
fun interface AdCreator {
    fun create(): IBaseAd
}

/**
 * Makes the ad of one source [config] through the ad factory registered for its platform
 * [platform] in [AdSdkRegistry]; throws when no factory handles the platform.
 */
class SourceCreator(val config: AdSourceMeta, private val platform: PlatformCredentials) : AdCreator {
    override fun create(): IBaseAd {
        val factory = AdSdkRegistry.instance.findSdkEntry(platform)
            ?: throw IllegalStateException("no ad factory for platform [${platform.platform}]")
        factory.setConfig(platform)
        return factory.createAd(config)
    }
}
