package app.stock.api

import app.service2.config.AppConfigService
import app.http.ServiceCreator
import app.service2.ServiceRouter
import e.n.h.a.interceptor.HeaderInterceptor

class ApiHolder {
    /**
     * By default a lazy is synchronized, so the client is built once, on the first read of
     * service.
     */
    private val serviceLazy =
            lazy {
                val baseUrl = ServiceRouter.requireService(AppConfigService::class.java, "").config.serverInfo.host
                val interceptors = arrayListOf(HeaderInterceptor())
                val finalBaseUrl = "https://" + baseUrl + '/'
                ServiceCreator.createService(finalBaseUrl, StockApi::class.java, null, interceptors)
            }

    val service by
    serviceLazy


    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiHolder() }

        val instance by
        instanceLazy
    }
}
