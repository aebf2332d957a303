/*
 * Lazily builds a coroutine scope backed by its own looper thread. Touching scope, dispatcher or
 * handler resolves the chain down to persistentThread, which starts a HandlerThread on first use.
 * Each holder instance gets its own thread, and the scope's work runs one piece at a time on it.
 */
package app.sdk

import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class PersistentHandlerHolder {
    val handler by lazy {
        Handler(persistentThread.looper)
    }

    private val persistentThread by lazy(PersistentThreadFactory)

    val dispatcher: HandlerDispatcher by lazy {
        handler.asCoroutineDispatcher()
    }

    val scope by lazy {
        CoroutineScope(
            dispatcher
        )
    }

    object PersistentThreadFactory : () -> HandlerThread {
        override fun invoke(): HandlerThread {
            val thread = HandlerThread("sun-persistent")
            // getLooper returns null for a thread that was never started, so the thread is started
            // before the Handler reads it.
            thread.start()
            return thread
        }
    }
}
