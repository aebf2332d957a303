package app.core.coroutine.task

/** A task that suspends until the next frame its host lets run (see app.ui.util.FrameAwaiter). */
abstract class SuspendTask {
    /** Suspends until the frame; true when it ran. */
    abstract suspend fun awaitNextFrame(): Boolean
}
