/*
 * Common contract for result pages: a title, a showing toggle and the result file path.
 */
package app.picture.loading

interface IResultPage {
    val title: String

    fun setShowing(isShowing: Boolean)
    fun getFilePath(): String
}
