/*
 * Schema step from version 1 to 2 that adds the flags index on events.
 */
package app.data.event

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the step run on a database that already has the index; the name
        // follows Room's index_table_column pattern so it matches EventEntity.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_events_flags` ON `events` (`flags`)")
    }
}
