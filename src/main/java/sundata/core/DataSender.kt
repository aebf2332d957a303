/*
 * Uploads locally stored analytics events to the server in batches and then purges rows that were
 * already sent. sendData is the entry point: it takes a non-blocking lock and checks SDK
 * readiness, the enabled switch and the network. It then applies the send policy and calls
 * sendABatch repeatedly until no rows remain or the failure budget is spent. Each sendABatch reads
 * up to 50 pending rows, merges their properties, sends them as an HTTP PUT with Base64 headers,
 * and on success marks them sent and starts cleanGarbage in the background. Both the OS version
 * string and the batch URL are cached in shared objects, and all threads use those caches.
 */
package sundata.core

import android.os.Build
import androidx.annotation.WorkerThread
import com.mc.gates.event_sundata.core.network.WtfResp
import com.mc.gates.event_sundata.persistent.Serializer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import app.sdk.SunDataSdk
import stat.api.StatApi
import stat.api.HttpClientHolder
import app.sdk.SunDataLogTag
import app.data.event.StaticPropsEntity
import app.data.event.EventGarbageSummary
import device.info.AndroidVersionMapper
import device.info.SystemVersionReader
import stat.holder.StatModule
import stat.holder.StatPlaceholder
import app.sdk.network.NetworkState
import event.store.EventPayload
import event.store.EventStore
import event.store.UserCache
import app.util.AtomicFlag
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * 数据发送器负责将暂存的本地数据上传到服务器
 */
internal class DataSender {
    /**
     * Re-read from the SDK on each access, so database work runs on whatever dispatcher the SDK's
     * handler holder exposes at that moment.
     */
    private val dataFlow
        get() = SunDataSdk.getInstance().handlerHolder.dispatcher

    private val scope = Dispatchers.IO

    //静态公共属性
    private val baseFiller = StatPlaceholder()

    //额外属性
    private val extraFiller = StatModule()

    /**
     * This is the threshold used by cleanGarbage, not the upload size; each upload reads at most
     * 50 rows.
     */
    private var maxBatchSize = 200

    //单轮发送允许的最大失败次数
    private var maxConcurrentBatches = 2

    /**
     * Guards sendData against overlapping rounds; tryLock lets a second caller give up instead of
     * waiting.
     */
    private val sendLock = AtomicFlag()

    //上次发送的时间戳
    private var lastSendTime: Long = System.currentTimeMillis()

    private val sending = AtomicBoolean()

    /**
     * Uploads one batch of up to 50 pending events and returns true only when the server answers
     * with code 1. Callers must have pending rows, because first() and last() need a non-empty
     * list; sendData only calls this after countGarbage reported some.
     */
    suspend fun sendABatch(): Boolean {
        val eventList = withContext(dataFlow) {
            EventStore.eventDao.getGarbageEvents(50)
        }
        // The first and last ids bound the rows that are marked as sent after a successful upload.
        val range = eventList.first().id to eventList.last().id

        val staticEntity = EventStore.staticPropsDao.getFirstStaticProps() ?: StaticPropsEntity()

        val userCache = UserCache()

        // Properties are merged in this order: dynamic props, then static props, then user props,
        // so a repeated key is added last from the user props. If props is null, nothing is merged
        // for that event.
        val eventPayloadList = eventList.map {
            val userEntity = userCache.query(it.userId)
            EventPayload().apply {
                name = it.eventName
                type = it.eventType
                timestamp = it.createdAtUtc
                //本地动态事件属性
                props = Serializer.toJsonObject(it.props)
                //静态公共属性
                val staticProps = SunDataSdk.getInstance().run {
                    Serializer.toJsonObject(staticEntity.props).apply {
                        addProperty("app_id", appInfo.pId)
                        addProperty("device_model", Build.MODEL)
                        val brand = Build.BRAND
                        addProperty("device_brand", brand)
                        //系统版本只解析一次，华为/荣耀设备优先取鸿蒙版本
                        if (AndroidVersionMapper.version.isNullOrEmpty()) {
                            synchronized(AndroidVersionMapper) {
                                if (brand == "HUAWEI" || brand == "HONOR") {
                                    val harmonyVersion = SystemVersionReader.getVersion()
                                    if (!harmonyVersion.isNullOrEmpty()) {
                                        AndroidVersionMapper.version = "Harmony $harmonyVersion"
                                    }
                                }
                                if (AndroidVersionMapper.version.isNullOrEmpty()) {
                                    AndroidVersionMapper.version =
                                        AndroidVersionMapper.getAndroidName(Build.VERSION.SDK_INT)
                                }
                            }
                        }
                        addProperty("device_system_version", AndroidVersionMapper.version)
                        addProperty("country_ip", staticEntity.ip)
                        addProperty("ip_country", staticEntity.ipCountry)
                        addProperty("ip_region", staticEntity.ipRegion)
                        addProperty("ip_city", staticEntity.ipCity)
                        addProperty("oaid", staticEntity.oaid)
                        addProperty("gaid", staticEntity.gaid)
                    }
                }
                staticProps.keySet().forEach { key ->
                    staticProps.get(key)?.let { element -> props?.add(key, element) }
                }

                //实时更新的用户态属性
                userEntity?.let {
                    val userProps = Serializer.toJsonObject(userEntity.props)
                    userProps.keySet().forEach { key ->
                        userProps.get(key)?.let { element -> props?.add(key, element) }
                    }
                }
            }
        }

        //发送数据到服务器并获取响应
        val checkResult = runCatching {
            // A missing install code fails the whole batch here, before any network call, with the
            // message "[i_code] need".
            val iCode = SunDataSdk.getInstance().deviceInfo.installCode
            val error = if (iCode.isNullOrEmpty()) "[i_code] need" else ""
            if (error.isNotEmpty()) {
                throw IllegalStateException(error)
            }
        }
        val respResult: Result<WtfResp> = if (checkResult.isFailure) {
            Result.failure(checkResult.exceptionOrNull() ?: IllegalStateException("invalid request data"))
        } else {
            val body = Serializer.toJson2(eventPayloadList).toRequestBody(StatApi.JSON_MEDIA_TYPE)
            val baseUrl = SunDataSdk.getInstance().serverConfig.analyseBaseUrl
            val urlCache = StatApi.BATCH_PATH
            //同一个baseUrl只拼接一次完整地址
            val url = if (baseUrl.hashCode() == urlCache.cachedHash) {
                urlCache.currentPath
            } else {
                synchronized(urlCache) {
                    val fullUrl = if (baseUrl.endsWith('/')) {
                        baseUrl + urlCache.path
                    } else {
                        baseUrl + "/" + urlCache.path
                    }
                    urlCache.currentPath = fullUrl
                    urlCache.cachedHash = baseUrl.hashCode()
                    fullUrl
                }
            }
            val builder = Request.Builder().url(url.toHttpUrl())

            val appInfo = SunDataSdk.getInstance().appInfo
            val identity = SunDataSdk.getInstance().userInfo
            val pHeadBuilder = StatApi.QueryBuilder()
            pHeadBuilder.put("p_id", appInfo.pId)
            pHeadBuilder.put("cha", appInfo.channel)
            pHeadBuilder.put("brand", Build.BRAND)
            pHeadBuilder.put("ver", appInfo.version)
            pHeadBuilder.put("uid", identity.userId)
            pHeadBuilder.put("vid", identity.userVid)
            // QueryBuilder joins the parameters, and okio encodes the result as UTF-8 and then
            // Base64 to form the Phead header. The builder's params are cleared afterwards.
            val pHead = pHeadBuilder.build().encodeUtf8().base64()
            pHeadBuilder.params.clear()

            val codes = SunDataSdk.getInstance().deviceInfo
            val exHeadBuilder = StatApi.QueryBuilder()
            exHeadBuilder.put("i_code", codes.installCode)
            exHeadBuilder.put("d_code", codes.deviceFigure)
            // The install code and device figure are encoded the same way into the Ex-Head header.
            val exHead = exHeadBuilder.build().encodeUtf8().base64()
            exHeadBuilder.params.clear()

            // The events travel as a JSON array in the body of an HTTP PUT.
            val request = builder
                .header("Phead", pHead)
                .header("Ex-Head", exHead)
                .put(body)
                .build()

            runCatching {
                // execute() blocks the calling thread until the response arrives, and use closes
                // the response after WtfResp reads it. Any thrown error is logged and kept in the
                // Result rather than rethrown.
                HttpClientHolder.client.newCall(request).execute().use { response ->
                    WtfResp.fromResponse(response)
                }
            }.also { result ->
                if (result.exceptionOrNull() != null) {
                    SunDataLogTag.instance.error("statBat", "error", result.exceptionOrNull())
                }
            }
        }

        val success: Boolean
        if (respResult.isFailure) {
            SunDataLogTag.instance.warn("putData", "put fail")
            success = false
        } else {
            val resp = respResult.getOrThrow()
            // Only code 1 counts as success; any other code leaves the events pending for a later
            // round.
            if (resp.code == 1) {
                success = true
            } else {
                SunDataLogTag.instance.warn("putData", "illegal response $resp")
                success = false
            }
        }

        if (!success) {
            SunDataLogTag.instance.debug("sender", "fail, events $range")
        } else {
            // The uploaded id range is marked with flag 1 and the send time, and the summary of
            // sent rows is then read on the same dispatcher, so the summary includes this batch.
            val garbageSummary = withContext(dataFlow) {
                EventStore.eventDao.markFlags(
                    range.first.toInt(),
                    range.second.toInt(),
                    1,
                    System.currentTimeMillis()
                )
                EventStore.eventDao.getGarbageSummary()
            }
            SunDataLogTag.instance.debug("sender", "success, events $range")
            // Cleanup is launched on the SDK scope and not awaited, so this method returns without
            // waiting for any deletes.
            SunDataSdk.getInstance().scope.launch {
                cleanGarbage(garbageSummary, force = false)
            }
        }
        return success
    }

    /**
     * Runs one send round. It exits early when another round holds the lock, when the SDK is not
     * ready or is disabled, or when the network is unavailable. Otherwise it uploads if the
     * pending count or the elapsed time satisfies the send policy.
     */
    @WorkerThread
    suspend fun sendData(startNow: Boolean) {
        var startNow = startNow
        //防止重入的原子锁
        if (!sendLock.tryLock()) {
            SunDataLogTag.instance.debug("sender", "already running")
            // This return sits before try, so a rejected caller never reaches finally and cannot
            // release the lock held by the running round.
            return
        }
        //进入异常区
        try {
            if (!SunDataSdk.getInstance().isReady()) {
                SunDataLogTag.instance.warn("sender", "ignore, wait init finised")
                //进入finally区
                return
            }
            if (!SunDataSdk.getInstance().enabled) {
                SunDataLogTag.instance.warn("sender", "ignore, send disabled")
                //进入finally区
                return
            }
            if (!NetworkState.isAvailable(SunDataSdk.getInstance().context)) {
                SunDataLogTag.instance.debug("sender", "network invalid")
                //进入finally区
                return
            }

            val cachedCount = EventStore.eventDao.countGarbage()
            if (cachedCount != 0) {
                val policy = SunDataSdk.getInstance().sendPolicy
                if (cachedCount > 0) {
                    // Example: with maxCacheCount 100 and 120 pending rows, the send starts
                    // immediately. A negative limit becomes 0, so any pending row starts one.
                    startNow = startNow || cachedCount >= policy.maxCacheCount.coerceAtLeast(0)
                }
                // The interval has a 5000 ms floor, so a maxInterval of 2000 still waits 5000 ms.
                // lastSendTime starts at construction, so the first timed send also waits that
                // long unless startNow is set.
                if (Math.abs(lastSendTime - System.currentTimeMillis()) >= policy.maxInterval.coerceAtLeast(5000L) || startNow) {
                    // This is the failure budget for the round, at least 1. With a budget of 2,
                    // successful batches keep looping while rows remain, and the round stops at
                    // the second failed batch or when the store is empty.
                    val realTask = max(1, maxConcurrentBatches)
                    //失败次数
                    var failTimes = 0
                    while (cachedCount > 0 && failTimes < realTask) {
                        val success = sendABatch()
                        if (!success) {
                            failTimes++
                        }
                        if (EventStore.eventDao.countGarbage() > 0) {
                            if (failTimes < realTask) {
                                continue
                            }
                        }
                        break
                    }

                    // Updated whether the batches succeeded or failed, so a failed round also
                    // restarts the interval.
                    lastSendTime = System.currentTimeMillis()
                    sending.compareAndSet(true, false)
                } else {
                    SunDataLogTag.instance.debug("sender", "ignore, not match sending policy")
                }
            }
        } catch (e: Throwable) {
            //异常时直接结束本轮发送
            if (e is CancellationException) throw e
            // Cancellation is rethrown above so the coroutine stops. Any other error, including
            // one thrown in the middle of a batch, ends the round and is only logged.
            SunDataLogTag.instance.error("sender", "send error", e)
        } finally {
            // Runs on every path after the lock was taken, including the early returns and
            // rethrown cancellation.
            sendLock.unlock()
        }
    }

    /**
     * Deletes the rows already sent (non-zero flags) up to the summary's highest id, once more
     * than [maxBatchSize] of them have piled up or when [force] is set. Rows are sent lowest id
     * first, so every row up to that id has been sent.
     */
    private suspend fun cleanGarbage(summary: EventGarbageSummary, force: Boolean) {
        // With maxBatchSize 200 and force false, a count of 199 returns without deleting and a
        // count of 200 deletes. Even with force set, an empty summary is skipped.
        if (summary.count <= 0 || (!force && summary.count < maxBatchSize)) {
            return
        }
        // deleteUpTo runs on the database dispatcher, and its result is only logged.
        val deleted = withContext(dataFlow) {
            EventStore.eventDao.deleteUpTo(summary.maxId)
        }
        SunDataLogTag.instance.debug("sender", "gc $deleted events up to ${summary.maxId}")
    }

}
