/*
 * Ad record of a type and a name, both defaulting to empty strings.
 */
package app.model

data class AdEntity(
    val adType: String = "",
    val adName: String = "",
)
