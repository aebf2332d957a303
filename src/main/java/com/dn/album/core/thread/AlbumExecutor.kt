package com.dn.album.core.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The album's background thread for media-store queries, and a way back to the main thread. */
object AlbumExecutor {
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    fun runOnMain(task: Runnable) {
        mainHandler.post(task)
    }
}
