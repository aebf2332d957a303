package app.service2.header

import android.content.Context

/**
 * Gives the facts the API headers carry about the app build: its channel and product id.
 */
interface HeaderInfoService {
    /** The header facts, or null when they are not known. */
    fun getHeaderInfo(context: Context): HeaderInfo?
}

/** The distribution [channel] and [productId] of the app. */
data class HeaderInfo(val channel: String, val productId: String)
