/*
 * Forwards OkHttp logging-interceptor messages to LogWriter.log under the tag from
 * GatesConfig.subTag("http"), with an empty second argument.
 */
package app.logging

import app.config2.GatesConfig
import app.service2.log.LogWriter
import okhttp3.logging.HttpLoggingInterceptor.Logger as HttpLogger
import okhttp3.logging.HttpLoggingInterceptor

class LogBridge : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogWriter.log(GatesConfig.subTag("http"), "", message)
    }
}
