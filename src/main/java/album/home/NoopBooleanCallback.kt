/*
 * A shared (Boolean) -> Unit callback that ignores its argument.
 */
package album.home

val NoopBooleanCallback: (Boolean) -> Unit = {}
