package app.info

import app.service2.log.LogWriter

/**
 * Info 层广告日志 Writer，默认标签为 "gates:ad"。
 */
object AdLogTag : LogWriter() {
  /**
   * Mutable and exposed to Java as a field; reassigning it changes the tag for all later logs.
   */
  @JvmField
  var tag: String = "gates:ad"

  override fun getTag(): String = tag
}
