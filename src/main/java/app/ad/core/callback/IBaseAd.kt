package app.ad.core.callback

import ad.slot.AdMeta
import ad.slot.Reportable
import app.activity.ActivityProvider
import app.ad.util.callback.Sentinel

/**
 * One ad of one platform, as created by an [app.ad.AdFactory] from its source meta: loads through
 * [shouldShow], shows through [show] and reports its fields through [accepts].
 */
interface IBaseAd : Reportable {
  /** Reported ecpm; 0 or less when the platform reports none. */
  val status: Int

  fun getAid(): String
  fun getCodeId(): String
  fun getTag(): String
  fun getRawType(): String
  fun getPriority(): Int
  /** Bid of the source config, whole units. */
  fun getCount(): Int
  /** Strategy name and strategy type. */
  fun getExtras(): Pair<String, String>
  fun isReady(): Boolean

  /** Bidding won at [price]. */
  fun entire(price: Int): Boolean
  /** Bidding lost between [min] and [max] for the reason [msg]. */
  fun within(min: Int, max: Int, msg: String): Boolean

  fun pause()
  fun reset()
  fun destroy()

  /** Starts loading; [callback] hears the result. Returns whether the load started. */
  fun shouldShow(ref: Sentinel?, callback: AdCallback): Boolean

  /** Shows the loaded ad; [callback] hears onClose. Returns whether showing went ahead. */
  fun show(config: AdMeta, ref: Sentinel?, activity: ActivityProvider, callback: AdClosable): Boolean
}
