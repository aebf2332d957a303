package app.ad.core.callback

/**
 * onResult hands over the loaded ad; onError carries a code and message.
 */
interface AdCallback {
  fun onError(error: Int, msg: String)
  fun onLoaded()
  fun onResult(result: IBaseAd)
}
