/*
 * Remembers the user row for the last uid asked about.
 */
package event.store

import app.data.event.UserEntity

class UserCache {
    private var userId: Int = 0
    private var user: UserEntity? = null

    /**
     * A null result is remembered too; userId starts at 0, so an early query(0) returns null
     * without a database read.
     */
    fun query(uid: Int): UserEntity? {
        return if (uid == userId) {
            user
        } else {
            val entity = EventStore.db.userDao().getUser(uid)
            userId = uid
            user = entity
            entity
        }
    }
}
