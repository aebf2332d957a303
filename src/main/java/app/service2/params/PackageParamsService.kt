package app.service2.params

import android.os.Build
import app.context.AppContext
import com.didi.drouter.annotation.Service

/**
 * The client parameters read from the installed package (its version name) and the device.
 * Null when the package can't be read.
 */
@Service(function = [AppParamsService::class], cache = 2)
class PackageParamsService : AppParamsService {
    override val params: ClientParams?
        get() = runCatching {
            val context = AppContext.getContext()
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            ClientParams(info.versionName ?: "", Build.BRAND ?: "")
        }.getOrNull()
}
