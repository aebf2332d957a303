/*
 * One lazily created shared instance holds a mutable timeout, 30 minutes (1_800_000 ms) by
 * default.
 */
package app.session

import java.util.concurrent.TimeUnit

class SessionTimeout {
  var timeoutMillis: Long = TimeUnit.MINUTES.toMillis(30)

  companion object {
    val instance: SessionTimeout by lazy {
      SessionTimeout()
    }
  }
}
