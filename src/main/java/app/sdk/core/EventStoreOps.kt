package app.sdk.core

import app.data.event.EventEntity
import app.data.event.StaticPropsEntity
import app.sdk.SunDataLogTag
import app.sdk.SunDataSdk
import app.sdk.store.StoreDispatchers
import com.mc.gates.event_sundata.persistent.Serializer
import event.store.EventStore as SunStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import sundata.core.EventCollector
import sundata.core.EventStore

/**
 * Opens sundata-db and makes sure the static props row every event refers to exists.
 */
internal fun initEventStore(store: EventStore) {
    val dao = SunStore.staticPropsDao
    if (dao.countStaticProps() == 0) {
        val now = System.currentTimeMillis()
        dao.insert(StaticPropsEntity().apply {
            createdAt = now
            updatedAt = now
        })
    }
    SunDataLogTag.instance.debug("store", "ready, batch ${store.limits.batchSize}")
}

/**
 * Stores one event in sundata-db (tried up to [maxRetryCount] times) and then lets the sender
 * decide: once [batchSize] events wait, it sends at once, otherwise the send policy rules.
 */
internal suspend fun collectEvent(
    event: String,
    eventType: String,
    batchSize: Int,
    maxRetryCount: Int,
    attributes: Map<String, Any?>,
    collector: EventCollector,
) {
    val stored = withContext(StoreDispatchers.scope) {
        val now = System.currentTimeMillis()
        val entity = EventEntity().apply {
            createdAt = now
            createdAtUtc = now
            updatedAt = now
            eventName = event
            this.eventType = eventType
            staticPropId = SunStore.staticPropsDao.getFirstStaticProps()?.id ?: 0
            props = Serializer.toJson2(attributes)
        }
        var attempt = 0
        var done = false
        while (!done && attempt < maxRetryCount.coerceAtLeast(1)) {
            attempt++
            done = runCatching { SunStore.eventDao.insert(entity) }
                .onFailure { SunDataLogTag.instance.error("collect", "store fail [$event]", it) }
                .isSuccess
        }
        if (done) SunStore.eventDao.countGarbage() else -1
    }
    if (stored < 0) {
        return
    }
    collector.sender.sendData(stored >= batchSize)
}

/**
 * A flow of one send round over [store]'s events; a failing round reaches the collector as an
 * error.
 */
internal fun eventStoreFlow(startNow: Boolean, store: EventStore): Flow<Int> = flow {
    SunDataSdk.getInstance().eventBuffer.sendData(startNow)
    emit(store.limits.batchSize)
}
