package app.common

/**
 * Work to run when a timer of [app.ad.base.Timeout] fires; runs on the scheduler thread's scope.
 */
interface TimeoutCallback {
    suspend fun run()
}
