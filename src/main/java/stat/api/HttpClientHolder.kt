/*
 * Provides one shared OkHttp client with fixed timeouts, created on first use.
 */
package stat.api

import app.core.CoreConfig
import app.logging.LogBridge
import app.util.CoroutineUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientHolder {

    /**
     * Connect waits up to 10 seconds; reads and writes each wait up to 15.
     */
    val client by CoroutineUtils.createLazy {
        var builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        // Checked once at creation, so a later change to the logging option does not affect the
        // existing client.
        if (CoreConfig.options().isLoggingEnabled()) {
            // BODY level logs full request and response bodies through LogBridge.
            builder = builder.addInterceptor(okhttp3.logging.HttpLoggingInterceptor(LogBridge()).apply {
                this.level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
            })
        }

        builder.build()
    }
}
