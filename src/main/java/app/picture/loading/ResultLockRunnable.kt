/*
 * When run, passes its flag unchanged to the content page's setShowing, for example after a view
 * post.
 */
package app.picture.loading

class ResultLockRunnable(private val page: ResultFragment, private val isLocked : Boolean) : Runnable {
    override fun run() {
        (page.contentFragment as IResultPage).setShowing(isLocked)
    }
}
