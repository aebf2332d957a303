package app.mode

import ad.load.worker.LoadWorker

/**
 * Run when the session detaches: the mode's callback stops hearing the worker.
 */
class LoadTask(private val worker: LoadWorker, private val mode: ModeBase) : Runnable {
    override fun run() {
        mode.callback?.let { worker.detach(it) }
    }
}
