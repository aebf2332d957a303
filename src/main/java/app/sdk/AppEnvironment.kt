/*
 * Immutable app identity values; SunDataSdk starts with all three fields empty.
 */
package app.sdk

data class AppEnvironment(val pId: String, val channel: String, val version: String)
