/*
 * Immutable pair of userId and userVid with data-class equality.
 */
package app.sdk

data class UserEnvironment(
    val userId: String,
    val userVid: String
)
