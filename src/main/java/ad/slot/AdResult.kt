/*
 * Records the outcome of one ad attempt: its request meta, lifecycle state and description, plus
 * mutable handles and tags.
 */
package ad.slot

import app.ad.core.AdHandle

data class AdResult (
    val adMeta: AdMeta,
    val adState: AdState,
    val desc: String
) {
    /**
     * From LOADED onward, the price falls back from the bid to the loaded source's priority;
     * before that only the bid counts. -1 means no price, e.g. LOADING with no bidInfo gives -1.
     */
    fun getPrice(): Int {
        return if(adState.isAtLeast(AdState.LOADED)){
            val cache = bidInfo?.getPriority()?: adSource?.getPriority()?: -1
            cache
        }else{
            val cache = bidInfo?.getPriority()?: -1
            cache
        }
    }
    var adSource: AdHandle? = null
    var bidInfo: app.ad.core.callback.IBaseAd? = null
    var sortIndex = 0
    var isClosed = false
    var reporter: Reportable? = null
    var statusText = ""
    var loadTag = ""
    var showTag = ""
    var reportTag = ""
    var clickTag = ""
}
