package app.util.callback

/**
 * A step run once a job has succeeded (e.g. a delayed dismiss, or leaving the loading page for the
 * result): [run] does [execute].
 */
abstract class SuccessAction : Runnable {

    abstract fun execute()

    override fun run() = execute()
}
