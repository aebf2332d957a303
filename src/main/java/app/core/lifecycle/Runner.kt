/*
 * Declares start with an AdCallback, stop, and the RunState values READY, STARTED and STOPPED.
 */
package app.core.lifecycle

import app.ad.core.callback.AdCallback

interface Runner {

  enum class RunState(value: Int) {
    READY(0), STARTED(1), STOPPED(2)
  }

  fun start(callback: AdCallback)
  fun stop()

}
