package app.service2.login

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.didi.drouter.annotation.Service

/**
 * The user's facts read from the device and the installed package; the channel is the setting
 * (system property) `app.channel`, "official" when unset. No OAID provider is present, so oaid is
 * empty.
 */
@Service(function = [LoginService::class], cache = 2)
class DeviceLoginService : LoginService {
    @SuppressLint("HardwareIds")
    override fun getUserInfo(context: Context): UserInfo? {
        val info = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull() ?: return null
        @Suppress("DEPRECATION")
        return UserInfo(
            brand = Build.BRAND ?: "",
            model = Build.MODEL ?: "",
            channel = System.getProperty("app.channel", "official"),
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            oaid = "",
            versionCode = info.versionCode.toString()
        )
    }
}
