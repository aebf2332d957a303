package app.sdk.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where the SunData event store does its blocking database work.
 */
object StoreDispatchers {
    val scope: CoroutineDispatcher = Dispatchers.IO
}
