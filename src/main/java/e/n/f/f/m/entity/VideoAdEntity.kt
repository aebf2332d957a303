/*
 * Holds one ad's info along with its loaded view, size, request state and no-interest flag.
 */
package e.n.f.f.m.entity

import android.view.View
import app.ad.api.info.AdInfo

data class VideoAdEntity(
    var request: Boolean = false,
    val adInfo: AdInfo,
    var adView: View? = null,
    val adHeight: Int = 0,
    val adWidth: Int = 0,
    var isNoInterest: Boolean = false
)
