/*
 * Serves ad configuration from a bundled asset file. parseBuildInCfg reads the asset named by
 * GatesManager's tag and decrypts it when an app key is set. It parses the text with Gson into
 * BuildIn, stores the result in an atomic reference and posts a load state to updates. Each
 * ApiImpl flow first calls fetchIfNeeded, so the first collection triggers loading. The stored
 * config is then turned into a PlatformInfo list or an AdSpace holding one waterfall RitGroup.
 */
package app.zalsaria.buildin

import ad.slot.AdException
import ad.slot.bidding.AdRequestSetting
import ad.slot.bidding.AdSpace
import ad.slot.bidding.BidItem
import ad.slot.bidding.RitGroup
import ad.slot.bidding.RitLists
import ad.turbo.core.ZalsaRiaCore
import ad.turbo.core.SchedulerDispatchers
import app.ad.core.GatesLiveManager
import app.ad.core.GatesManager
import app.zalsaria.ecpm.BottomEcpm
import app.context.AppContext
import app.crypto.AesUtil
import app.flow.UpdateFlow
import app.lazy.InitException
import app.config2.GatesConfig
import com.google.gson.annotations.SerializedName
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.buffer
import okio.source

class BuildInApi {

    companion object {
        /**
         * One shared BuildInApi, created on first access, so every caller sees the same config and
         * load state.
         */
        val instance: Lazy<BuildInApi> = lazy {
            BuildInApi()
        }
    }

    val logger = GatesConfig.logger("buildin")

    /**
     * Holds the last parsed config. It stays null until a parse succeeds, and a failed parse
     * leaves the previous value in place.
     */
    private val config = AtomicReference<BuildIn>()

    val apiImpl: Lazy<BuildInService> = lazy {
        ApiImpl()
    }

    /**
     * Root of the parsed JSON: a single ad platform plus the placements served through it.
     */
    data class BuildIn(
        @SerializedName("platform") val platform: Platform,
        @SerializedName("placement") val placement: List<Placement>
    )

    /**
     * One ad space. getAdSlot matches spaceID against the request's spaceId, and spaceIDType
     * selects the numeric type codes.
     */
    data class Placement(
        @SerializedName("space_id") val spaceID: String,
        @SerializedName("space_id_type") val spaceIDType: String,
        @SerializedName("slot") val slot: List<Slot>,
    )

    /**
     * One ad unit inside a placement. ritIDEcpm becomes the bid item's price text.
     */
    data class Slot(
        @SerializedName("rit_id") val ritID: String,
        @SerializedName("rit_type") val ritType: String,
        @SerializedName("rit_id_ecpm") val ritIDEcpm: String,
    )

    /**
     * Credentials reported by getPlatformList. name is also copied into every bid item's
     * sourceName.
     */
    data class Platform(
        @SerializedName("name") val name: String,
        @SerializedName("appid") val appid: String,
        @SerializedName("appkey") val appkey: String,
    )


    internal inner class ApiImpl : BuildInService {

        /**
         * This single settings object is attached to every RitGroup that getAdSlot builds, so
         * changing it affects all spaces.
         */
        private val client = AdRequestSetting().apply {
            // 广告拉取超时时间
            ritRequestTimeout = 18 * 1000
            // 总的请求超时时间
            requestTimeout = 20 * 1000
            // 竞价等待时间
            biddingWait = 8 * 1000
            asyncLayer = 5

        }

        private suspend fun fetchIfNeeded() {
            // not loaded yet (0) or still loading (1)
            if ((updates.value?.getOrNull() ?: 0) <= 1) {
                withContext(SchedulerDispatchers.timeoutDispatcher) {
                    parseBuildInCfg()
                }
            }

        }

        /**
         * Unlike getAdSlot, a missing config produces an empty list rather than an exception.
         */
        override fun getPlatformList(req: BuildInRequest) = flow {
            fetchIfNeeded()
            config.get()?.also {
                emit(listOf(PlatformInfo().apply {
                    appId = it.platform.appid
                    appKey = it.platform.appkey
                    name = it.platform.name
                }))

            } ?: run {
                logger.info("api", "cfg is null")
                emit(emptyList())
            }
        }

        override fun getAdSlot(req: BuildInRequest): Flow<AdSpace> = flow {
            fetchIfNeeded()
            config.get()?.also { cfg ->
                cfg.placement.firstOrNull { it.spaceID == req.spaceId }?.also { placement ->

                    val ad = AdSpace()
                    // ad type code for the space type
                    ad.spaceIdType = when (placement.spaceIDType) {
                        "splash" -> 1
                        "video" -> 2
                        "msg" -> 3
                        "plaque" -> 4
                        "plaqueVideo" -> 5
                        else -> 0
                    }
                    // For example, space "a1" of type "plaque" gets the module name "a1_plaque",
                    // spaceIdType 4 and adType 4.
                    ad.adModuleName = placement.spaceID + "_" + placement.spaceIDType
                    // The millisecond timestamp acts as the request id and is copied into every
                    // bid item below, linking them to this space request.
                    ad.spaceRequestId = System.currentTimeMillis().toString()

                    val ritGroup = RitGroup()
                    ritGroup.adType = when (placement.spaceIDType) {
                        "splash" -> 1
                        "video" -> 2
                        "msg" -> 3
                        "plaque" -> 4
                        "plaqueVideo" -> 5
                        else -> 0
                    }

                    ritGroup.requestSetting = client

                    val ritList = RitLists()
                    ritList.price = mutableListOf<BidItem>().apply {
                        placement.slot.forEach { rit ->
                            add(BidItem().apply {
                                // "yuans" is handled only here. For that type, spaceIdType and
                                // adType fall back to 0. Unknown types leave ritType and
                                // renderMethod unset.
                                when (placement.spaceIDType) {
                                    "splash" -> {
                                        ritType = 3
                                    }

                                    "video" -> {
                                        ritType = 5
                                    }

                                    "yuans" -> {
                                        ritType = 1
                                        renderMethod = 1
                                    }

                                    "msg" -> {
                                        ritType = 1
                                        renderMethod = 0
                                    }

                                    "plaque" -> {
                                        ritType = 9
                                        // The plaque types share ritType 9 and differ only in
                                        // rolloutSize: 2 for plaque, 1 for plaqueVideo.
                                        rolloutSize = 2
                                    }

                                    "plaqueVideo" -> {
                                        ritType = 9
                                        rolloutSize = 1
                                    }
                                }
                                sourceName = cfg.platform.name
                                priceText = rit.ritIDEcpm
                                ritName = rit.ritID
                                biddingType = "waterfall"
                                ritIdText = rit.ritID
                                spaceRequestId = ad.spaceRequestId
                            })
                        }
                    }
                    ritGroup.rit = ritList
                    ad.ritGroup = mutableListOf(ritGroup)

                    // Emits once per collection, building a fresh AdSpace and request id each
                    // time.
                    emit(ad)

                } ?: throw AdException(404, "placement not found")
            } ?: throw InitException("cfg no found").also {
                // The log line runs after the exception is created but before it is thrown.
                logger.info("api", "cfg is null")
            }
        }.flowOn(Dispatchers.Default)

        override fun getBottomECPM(req: BuildInRequest): Flow<BottomEcpm> {
            return flow {
                // Collecting this flow always fails with InitException.
                throw InitException("no impl")
            }
        }


    }

    suspend fun parseBuildInCfg() {
        // A null tag becomes an empty path. The asset open then fails and is caught by runCatching
        // below.
        val path = GatesManager.getInstance().tag ?: ""
        // Posting 1 before the read lets fetchIfNeeded's check see loading.
        updates.postValue(1)
        withContext(Dispatchers.IO) {
            val key = GatesLiveManager.getInstance().appKey
            logger.info("parseCfg", "read cfg [$path]")
            val json = runCatching {
                AppContext.getContext().assets.open(path).source().buffer().use {
                    it.readUtf8().run {
                        // A null or empty app key means the asset is read as plain JSON. Otherwise
                        // the key is passed as both secret arguments to AesUtil.decrypt.
                        return@run if (key.isNullOrEmpty()) {
                            this
                        } else {
                            AesUtil.decrypt(this, key, key)
                        }
                    }
                }
            }
            // Only read and decrypt errors are caught here. A Gson parse failure propagates out of
            // parseBuildInCfg, and updates then stays at 1.
            if (json.isSuccess) {
                ZalsaRiaCore.getRtEnv().gsonProvider.gson.fromJson(
                    json.getOrThrow(),
                    BuildIn::class.java
                )
            } else {
                logger.error("parseCfg", "get json error", json.exceptionOrNull())
                null
            }

        }.run {
            if (this == null) {
                logger.warn("parseCfg", "cfg is null")
                updates.postValue(3)
            } else {
                logger.info("parseCfg", "cfg update")
                // The expected value is read just before the swap, so this normally replaces
                // whatever is stored.
                config.compareAndSet(config.get(), this)
                updates.postValue(2)
            }
        }


    }

    // load state: 1 loading, 2 loaded, 3 failed
    private val updates = UpdateFlow<Int>(false, 1)


}
