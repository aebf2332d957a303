/*
 * Service giving a tag and the business parameters, with init and release hooks that do nothing by
 * default.
 */
package app.bizparams.api

import android.content.Context
import app.env.api.Environment

/** The business-parameters service. */
interface BizParamsApi {
    fun getTag(): String

    fun initService(context: Context, env: Environment, debug: Boolean) {}

    fun getParams(): BizParams

    fun releaseService(context: Context, env: Environment, debug: Boolean) {}
}
