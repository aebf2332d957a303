package app.service2.core.worker

/**
 * A job that [com.calrinex.core.worker.ProxyWorker] runs on WorkManager (it needs a public no-arg
 * constructor) and queues again while [shouldReschedule] says so, after [delayFor] ms.
 */
interface ILoopWorker {
    /** Runs the job; true on success. */
    suspend fun execute(): Boolean

    fun onFinished(success: Boolean)

    fun shouldReschedule(): Boolean

    /** The number of runs so far, counting this one when [increment]. */
    fun takeCount(increment: Boolean): Int

    /** The delay in ms before run number [count]. */
    fun delayFor(count: Int): Long
}
