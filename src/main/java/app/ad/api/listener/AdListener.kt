/*
 * Callbacks a loader reports ad outcomes through, plus the container an ad view may be placed in.
 */
package app.ad.api.listener

import android.view.ViewGroup
import java.lang.ref.SoftReference

interface AdListener {
    fun onSuccess()
    fun onFail(code: Int, msg: String)
    fun onShow()
    fun onClick()
    fun getAdContainer(): SoftReference<ViewGroup>?
    fun onStateChange(state: Int)
}
