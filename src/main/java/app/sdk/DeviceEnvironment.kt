/*
 * Immutable device identifiers; SunDataSdk starts with all four fields empty.
 */
package app.sdk

data class DeviceEnvironment(
    val installCode: String, val deviceFigure: String, val oaid: String, val gaid: String
)
