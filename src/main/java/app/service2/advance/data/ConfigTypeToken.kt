package app.service2.advance.data

import app.service2.api.base.advance.model.AdvanceConfig
import app.service2.http.response.HttpResult
import com.google.gson.reflect.TypeToken

/** Gson type of the stored local config: an [HttpResult] holding an [AdvanceConfig]. */
class ConfigTypeToken : TypeToken<HttpResult<AdvanceConfig>>()
