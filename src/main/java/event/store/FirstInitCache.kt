/*
 * Remembers the first-init time for the last user id asked about.
 */
package event.store

class FirstInitCache {
    private var key: Long = 0
    private var value: Long = 0

    /**
     * A new userId reads the stored time and replaces the single remembered pair; key starts at 0,
     * so an early query(0) returns 0 without reading prefs.
     */
    fun query(userId: Long): Long {
        return if (userId == key) {
            value
        } else {
            val time = PrefsHelper.getFirstInitTime()
            key = userId
            value = time
            time
        }
    }
}
