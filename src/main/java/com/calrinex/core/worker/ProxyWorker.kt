/*
 * Runs a named ILoopWorker implementation inside WorkManager and enqueues it again after each run,
 * which makes a repeating loop. WorkScheduler.enqueue builds a one-time request for ProxyWorker
 * that carries the class name under KEY_CLAZZ_NAME. doWork reads that name, creates the class by
 * reflection, calls execute and then onFinished, and maps the boolean result to success or
 * failure. In the finally block, a created worker whose shouldReschedule returns true gets its
 * next delay from takeCount(true) through delayFor, and is enqueued again.
 */
package com.calrinex.core.worker

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.service2.modular.base.ModularBase
import app.service2.core.worker.ILoopWorker
import java.util.concurrent.TimeUnit

class ProxyWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Starts as failure, so every early return and every caught exception reports failure.
        var ret = Result.failure()
        var worker: ILoopWorker? = null
        try {
            val clazzName = inputData.getString(ProxyWorker.KEY_CLAZZ_NAME)
            if (clazzName.isNullOrEmpty()) {
                Log.i("ProxyWorker", "doWork error: clazzName is null")
                return ret
            }
            // An unknown name throws ClassNotFoundException, which the catch below absorbs.
            val clazz = Class.forName(clazzName)
            if (!ILoopWorker::class.java.isAssignableFrom(clazz)) {
                Log.i("ProxyWorker", "doWork error: clazz:$clazz not superclass ILoopWorker")
                return ret
            }

            // Needs an accessible no-argument constructor; otherwise it throws and the result
            // stays failure.
            val instance = clazz.newInstance()
            if (instance !is ILoopWorker) {
                Log.i("ProxyWorker", "doWork error: newInstance error")
                return ret
            }
            // Set only after a valid instance exists, so the finally block can reschedule even
            // when execute or onFinished throws.
            worker = instance
            val workResult = instance.execute()
            Log.i("ProxyWorker", "doWork: workResult:$workResult")
            instance.onFinished(workResult)
            ret =
                if (workResult) Result.success() else Result.failure()
        } catch (e: Throwable) {
            // Any Throwable is swallowed here, so the worker never crashes and ret stays failure.
            e.printStackTrace()
        } finally {
            if (worker != null && worker.shouldReschedule()) {
                val takeCount = worker.takeCount(true)
                // Adds 1 ms to delayFor's result, so a computed delay of 0 becomes 1 ms.
                WorkScheduler.enqueue(worker.javaClass, worker.delayFor(takeCount) + 1)
            }
        }
        return ret
    }

    companion object {
        const val KEY_CLAZZ_NAME = "key_clazz_name"
    }

    object WorkScheduler {
        fun <T : ILoopWorker> enqueue(clazz: Class<T>, delay: Long) {
            val constraints = Constraints.Builder().build()
            val clazzName = clazz.name
            Log.i("ProxyWorker", "startWorker, clazzName:$clazzName delay:$delay")
            // The same class name is both the input data and the unique work name.
            val data = Data.Builder().putString(KEY_CLAZZ_NAME, clazzName).build()
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints) //设置约束
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000,
                    TimeUnit.SECONDS
                ) //设置退避重试策略
                .setInputData(data) //传参
                .build()
            // REPLACE cancels a pending request with the same class name, so reschedules replace
            // each other instead of piling up.
            WorkManager.getInstance(ModularBase.app)
                .enqueueUniqueWork(clazzName, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
