/*
 * Each call builds a new OkHttpClient with 10-second call, read and write timeouts, and adds
 * body-level logging through LogBridge while the live manager is enabled.
 */
package app.net.client

import app.ad.core.GatesLiveManager
import app.log2.LogBridge
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object OkHttpClientProvider : (() -> OkHttpClient) {
    override fun invoke() = OkHttpClient.Builder().run {
        callTimeout(10, TimeUnit.SECONDS)
        readTimeout(10, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)

        // The flag is read on every build, so only clients built after it changes follow the new
        // value.
        if (GatesLiveManager.getInstance().enabled) {
            // logs full request and response bodies
            val l = okhttp3.logging.HttpLoggingInterceptor(LogBridge()).also {
                it.level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
            }
            addInterceptor(l)
        }
        build()
    }
}
