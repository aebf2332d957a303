/*
 * Declares a single callback, onClose, with no arguments or result.
 */
package app.ad.core.callback

interface AdClosable {
  fun onClose()
}
