package app.log2

import app.config2.GatesConfig
import n.b.a.b

/**
 * Forwards every message to the "http" logger under an empty tag.
 */
class LogBridge : b {
  override fun a(message: String) {
    GatesConfig.logger("http").write("", message)
  }
}
