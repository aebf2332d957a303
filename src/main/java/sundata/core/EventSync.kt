/*
 * Copies the device's install code, oaid and gaid into the first static props row, working on the
 * store dispatcher. When the table is empty it inserts a row with both timestamps set to now;
 * otherwise it overwrites those three fields on the row it read and writes them back through
 * updateFromInfo, keyed by that row's id.
 */
package sundata.core

import app.data.event.StaticPropsEntity
import app.data.event.StaticPropsInfoUpdate
import app.sdk.SunDataSdk
import app.sdk.store.StoreDispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the SDK's device environment (install code, oaid, gaid) into the static props row that
 * every uploaded event carries.
 */
class EventSync(private val store: EventStore) {

    suspend fun sync() = withContext(StoreDispatchers.scope) {
        val device = SunDataSdk.getInstance().deviceInfo
        val dao = event.store.EventStore.staticPropsDao
        val row = dao.getFirstStaticProps()
        if (row == null) {
            val now = System.currentTimeMillis()
            dao.insert(StaticPropsEntity().apply {
                createdAt = now
                updatedAt = now
                installId = device.installCode
                oaid = device.oaid
                gaid = device.gaid
            })
        } else {
            row.installId = device.installCode
            row.oaid = device.oaid
            row.gaid = device.gaid
            dao.updateFromInfo(StaticPropsInfoUpdate(row.id).apply { copyFrom(row) })
        }
    }
}
