/*
 * Abstract base for Finder implementations, which still must supply find themselves.
 */
package app.core.notify

import java.util.LinkedList

abstract class BaseFinder : Finder {
  init {
    LinkedList<Any>()
  }
}
