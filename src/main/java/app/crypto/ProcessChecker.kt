/*
 * Decides whether this process is the app's main process by comparing its name with the package
 * name, and caches the answer. The name comes first from ActivityThread.currentProcessName through
 * reflection, then from /proc/self/cmdline, then from the running-process list matched by pid;
 * each later source is tried only when the earlier ones yielded an empty string.
 */
package app.crypto

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import okio.buffer
import okio.source
import app.context.AppContext
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicInteger

object ProcessChecker {
    /**
     * -1 means not yet computed, 0 means main process, 1 means another process.
     */
    @JvmField
    val cachedResult = AtomicInteger(-1)

    @SuppressLint("PrivateApi")
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val result = cachedResult.get()
        // A cached answer skips every lookup below.
        if (result != -1) {
            return result == 0
        }

        var fallbackName = ""
        System.currentTimeMillis()
        var matchedName: String? = null
        var processName: String = try {
            val clazz = Class.forName(
                "android.app.ActivityThread",
                false,
                Application::class.java.classLoader
            )
            val method = clazz.getDeclaredMethod("currentProcessName")
            method.isAccessible = true
            // A null or non-String result becomes empty, which triggers the cmdline fallback.
            val invokeResult = method.invoke(null)
            (invokeResult as? String) ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }

        System.currentTimeMillis()
        if (processName.isEmpty()) {
            // Fall back to /proc/self/cmdline
            System.currentTimeMillis()
            val cmdline = try {
                FileInputStream("/proc/self/cmdline").source().buffer().use { source ->
                    source.readUtf8()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // Strip ignorable characters (such as NUL) from both ends
            processName = cmdline.trim { Character.isIdentifierIgnorable(it) }
            System.currentTimeMillis()
            if (processName.isEmpty()) {
                // Last resort: look up this pid among the running processes
                System.currentTimeMillis()
                val pid = Process.myPid()
                val am = AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val processInfoList = am.runningAppProcesses
                if (processInfoList != null) {
                    // If several entries share the pid, the last one wins; with no match
                    // processName ends up empty, so the comparison below is false.
                    for (runningProcess in processInfoList) {
                        if (runningProcess.pid == pid) {
                            matchedName = runningProcess.processName
                        }
                    }
                    if (matchedName != null) {
                        fallbackName = matchedName
                    }
                }
                System.currentTimeMillis()
                processName = fallbackName
            }
        }

        val mainProcess = processName == context.packageName
        if (mainProcess) {
            // compareAndSet keeps whichever answer was stored first when threads race, but this
            // call still returns its own result.
            cachedResult.compareAndSet(-1, 0)
        } else {
            cachedResult.compareAndSet(-1, 1)
        }

        return mainProcess
    }
}
