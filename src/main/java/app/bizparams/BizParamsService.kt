/*
 * Supplies business parameters through a DRouter-registered service: a fixed app id and an account
 * type name taken from the channel info's BRAND value, with a fixed fallback.
 */
package app.bizparams

import android.content.Context
import com.didi.drouter.annotation.Service
import app.bizparams.api.BizParams
import app.bizparams.api.BizParamsApi
import app.codec.ChannelHolder
import app.env.api.Environment

/**
 * 业务参数服务，通过 DRouter 注册
 */
@Service(cache = 2, function = [BizParamsApi::class], priority = 1)
class BizParamsService : BizParamsApi {
    override fun getTag() = "BizParamsService"

    /**
     * Only delegates to the interface default; no extra setup happens here.
     */
    override fun initService(context: Context, env: Environment, debug: Boolean) {
        super.initService(context, env, debug)
    }

    /**
     * Builds a new BizParams on each call. The fallback name is used when the channel info, its
     * value map or the BRAND entry is null.
     */
    override fun getParams(): BizParams {
        return BizParams(
            appId = "YOUR_APP_ID",
            accountTypeName = ChannelHolder.getChannelInfo()?.values?.get("BRAND") ?: "OCEAN_ENGINE"
        )
    }

    override fun releaseService(context: Context, env: Environment, debug: Boolean) {
        super.releaseService(context, env, debug)
    }
}
