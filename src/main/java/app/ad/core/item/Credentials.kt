/*
 * Declares a non-null key and a nullable secret as read-only strings.
 */
package app.ad.core.item

interface Credentials {
  val key: String
  val secret: String?
}
