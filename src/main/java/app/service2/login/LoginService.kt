package app.service2.login

import android.content.Context

/**
 * Gives the facts about the user's device and install that activating the user sends.
 */
interface LoginService {
    /** The user's facts, or null when they are not available. */
    fun getUserInfo(context: Context): UserInfo?
}

/**
 * [versionCode] is the app's version code as text.
 */
data class UserInfo(
    val brand: String,
    val model: String,
    val channel: String,
    val deviceId: String,
    val oaid: String,
    val versionCode: String
)
