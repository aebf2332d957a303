/*
 * Shows splash step 5, then resumes cont with true once 1500 ms have passed since start.
 */
package app.privacy

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun MinSplashDelayCoroutine(
    fragment: BaseSplashFragment<*>,
    start: Long,
    cont: Continuation<Boolean>,
) = with(fragment) {
    this.showStep(5)
    val elapsed = System.currentTimeMillis() - start
    if (elapsed >= 1500L) {
        cont.resumeWith(Result.success(true))
    } else {
        // Example: an elapsed time of 400 ms gives a 1100 ms wait.
        delay(1500L - elapsed)
        cont.resumeWith(Result.success(true))
    }
}
