/*
 * Identifies one ad placement; AdReporter copies its fields into report parameters.
 */
package app.ad.api.info

data class AdInfo(
    val spaceName: String,
    val spaceId: String,
    val slotId: String,
    val spaceType: String
)
