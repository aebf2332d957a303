/*
 * Debug helper that builds a URI for a fixed image path and runs UploadFileBlock on it. It runs in
 * lifecycleScope, so destroying the activity cancels it, and only the UploadFileBlock call moves
 * to Dispatchers.IO.
 */
package app.debug

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.service2.log.LogFactory as Logger
import app.service2.modular.base.ModularBase
import app.util.callback.UploadFileBlock
import com.dn.sharingan.DebugMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal fun DebugMainActivity.compress(){
    lifecycleScope.launch {
        val path = "/sdcard/DCIM/Camera/IMG_20230612_160309.jpg"
        val uri = when {
            path.isBlank() -> null
            else -> {
                val file = File(path)
                // From API 24 the URI comes from FileProvider, whose authority must match a
                // provider declared in the manifest or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val authority = ModularBase.app.packageName + ".FileProvider"
                    FileProvider.getUriForFile(
                        ModularBase.app,
                        authority,
                        file
                    )
                } else {
                    Uri.fromFile(file)
                }
            }
        }
        Logger.defaultLogger().log("uri = [$uri]")
        // A blank path gives a null URI and ends the coroutine before any upload starts.
        if (uri == null) return@launch
        withContext(Dispatchers.IO) {
            val compress = UploadFileBlock(this@compress, uri,CompressResultLogger.INSTANCE)
            compress()
        }
    }

}
