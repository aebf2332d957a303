/*
 * Forwards each OkHttp logging message to the logger obtained for "http".
 */
package app.log2

import app.config2.GatesConfig
import okhttp3.logging.HttpLoggingInterceptor

class LogBridge : HttpLoggingInterceptor.Logger {
  override fun log(message: String) {
    GatesConfig.logger("http").write("", message)
  }
}
