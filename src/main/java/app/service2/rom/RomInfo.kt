package app.service2.rom

import android.os.Build

/** The system the app runs on: its [name] and [version] (the release, e.g. "13"). */
data class RomInfo(val name: String, val version: String)

/** The running system: "android" and its release version. */
fun getRomInfo(): RomInfo = RomInfo("android", Build.VERSION.RELEASE ?: "")
