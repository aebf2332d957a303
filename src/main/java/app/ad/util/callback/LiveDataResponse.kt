/*
 * Mutable holder pairing a status code and optional message with an optional payload.
 */
package app.ad.util.callback

data class LiveDataResponse<T>(
    var code: Int,
    var msg: String?,
    var t: T?
)
