/*
 * Single access point to the Room database, its DAOs and the SDK coroutine scope.
 */
package event.store

import androidx.room.Room
import app.context.AppContext
import app.data.event.EventDao
import app.data.event.Migration1To2
import app.data.event.StaticPropsDao
import app.sdk.SunDataSdk
import app.util.CoroutineUtils
import com.mc.gates.event_sundata.persistent.db.SunDatabase

object EventStore {
    /**
     * Built on first access to db, with the version 1 to 2 migration registered so older databases
     * keep their data.
     */
    private val database by CoroutineUtils.createLazy {
        Room
            .databaseBuilder(AppContext.getContext(), SunDatabase::class.java, "sundata-db")
            .addMigrations(Migration1To2())
            .build()
    }

    /**
     * Read fresh from the SDK instance on every access.
     */
    val scope
        get() = SunDataSdk.getInstance().handlerHolder.scope
    val db: SunDatabase
        get() = database

    /**
     * Each access asks the database for its DAO.
     */
    val eventDao: EventDao
        get() = db.eventDao()
    val staticPropsDao: StaticPropsDao
        get() = db.staticPropsDao()
}
