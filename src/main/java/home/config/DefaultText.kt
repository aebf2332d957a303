/*
 * Holds one process-wide mutable string, empty until a caller assigns it.
 */
package home.config

object DefaultText {
    var value: String = ""
}
