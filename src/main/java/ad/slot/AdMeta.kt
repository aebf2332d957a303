/*
 * Carries the per-request context for loading one ad position: weak references to the Context and
 * LifecycleOwner, the sid, the timeout, retry settings and the type details in AdMetaExtra.
 * accepts writes these into a report bundle, with the source type falling back to the ad type, and
 * returns false. copy builds a new instance carrying the same values. If the original Context has
 * been collected, copy substitutes the application context.
 */
package ad.slot

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.context.AppContext
import java.lang.ref.WeakReference

/** 广告请求的上下文元数据
 * @param context 用于获取应用上下文和资源
 * */
class AdMeta (
    context: Context,
    adPosition: String,
    lifecycleOwner: LifecycleOwner?
) : Reportable {
    val adPosition: String = adPosition
    /**
     * Held weakly so a pending request does not keep an Activity alive; getContext returns null
     * once the Context is collected.
     */
    private val contextRef = WeakReference(context)
    var sid: String = ""
    private var lifecycleOwnerRef = lifecycleOwner?.let{ WeakReference(it) }

    /**
     * In milliseconds; getTimeout returns this value as is.
     */
    var timeoutMillis = 8000L

    fun getTimeout() : Long {
        return if(retryTimes == 0 && timeoutMillis > 10_000){
            timeoutMillis
        }else{
            timeoutMillis
        }
    }
    fun getLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwnerRef?.get()
    }
    fun getContext(): Context? = contextRef.get()

    class AdMetaExtra{
        @JvmField
        var adType: String = ""
        @JvmField
        var sourceType: String = ""
        @JvmField
        var productType: String = "unknown"

        fun setSourceType(st: String){
            sourceType = st
        }
        fun setAdType(t2:String){
            adType = t2
        }

        fun setProductType(pt:String){
            productType = pt
        }
        // Builds text such as [st:video, rt:bid]. st prints adType, rt is added only for a
        // non-empty sourceType, and pt is added only when productType is set and is not unknown.
        override fun toString(): String {
            return buildString {
                append("st:$adType")
                if(sourceType.isNotEmpty()){
                    append(", rt:$sourceType")
                }
                if(productType.isNotEmpty() && productType != "unknown"){
                    append(", pt:$productType")
                }
            }.let{
                "[$it]"
            }
        }
    }
    val extMeta = AdMetaExtra()

    override fun accepts(bundle: MutableMap<String, Any>): Boolean {
        // Uses sourceType when it is set, else adType; e.g. an empty sourceType with adType splash
        // writes splash to both adsource_type and open_type.
        val rt = extMeta.sourceType.takeIf { it.isNotEmpty() }?: extMeta.adType
        bundle["adsource_type"] = rt
        bundle["strategy_name"] = strategyName
        bundle["strategyType"] = extMeta.adType
        bundle["ad_type"] = extMeta.adType
        bundle["open_type"] = rt
        bundle["ad_pos"] = adPosition
        bundle["gates__sid"] = sid
        // Returns false, while AdSourceMeta and AdStrategyMeta return true from the same method.
        return false
    }
    fun isPositionEmpty() = adPosition.isEmpty()

    /**
     * The strategy name is printed only when the position is empty.
     */
    override fun toString(): String {
        return if(isPositionEmpty())
            "[s:$sid, adp:$adPosition, ext:$extMeta, stg:$strategyName]"
        else
            "[s:$sid, adp:$adPosition, ext:$extMeta]"
    }

    fun copy(): AdMeta{
        // Falls back to the application-wide context when the weak reference is cleared, so the
        // copy can still be built after the original Context is gone.
        val c = contextRef.get()?: AppContext.getContext()
        val aid = AdMeta(c,adPosition, getLifecycleOwner())
        aid.sid = sid
        aid.extMeta.setAdType(extMeta.adType)
        aid.extMeta.setSourceType(extMeta.sourceType)
        aid.extMeta.setProductType(extMeta.productType)

        aid.timeoutMillis = timeoutMillis
        aid.retryTimes = retryTimes
        aid.autoRetry = autoRetry
        aid.strategyName = strategyName
        // Each mutable field is copied here, so a field added to AdMeta needs a matching line in
        // copy.
        aid.detachedFlag = detachedFlag
        return aid
    }

    var retryTimes = 0
    var autoRetry = false
    var strategyName = ""
    /** A show-only request: the loader shows from the cache and starts no load. */
    var detachedFlag = false

    /**
     * Ignores its arguments, so AdMeta keeps no extras.
     */
    override fun putExtra(key: String, value: String) {
    }
}
