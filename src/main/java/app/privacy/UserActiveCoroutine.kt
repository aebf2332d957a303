/*
 * Runs the user-activation step of the splash after showing step 4. It activates the user, records
 * the first-active time if none is stored, fetches server time on the IO dispatcher, queries
 * access and starts the VIP fetch. It then configures SunDataSdk when its library is registered,
 * reports an app_start state event, and finally resumes cont with true. Missing services fall back
 * to empty strings instead of failing, and a missing event library is only logged.
 */
package app.privacy

import android.text.TextUtils
import app.service2.modular.base.ModularBase
import app.oaid.OaidCache
import app.oaid.OaidCallback
import app.oaid.OaidHelper
import app.oaid.store.OaidStore
import app.sdk.AppEnvironment
import app.sdk.DeviceEnvironment
import app.sdk.SendPolicy
import app.sdk.ServerConfig
import app.sdk.SunDataSdk
import app.sdk.UserEnvironment
import app.platform.core.ModuleRegistry.LibraryRegistry
import app.service2.ServiceRouter
import app.service2.appinfo.AppInfoService
import app.service2.config.AppConfigService
import app.service2.params.ParamsService
import app.service.analytics.core.AnalyticsHolder
import app.service.analytics.core.AnalyticsService
import app.service.analytics.core.model.EventType
import app.stock.api.StockSettings
import app.stock.repo.StockRepository
import app.time.OpenTimeManager
import app.time.OpenTimeStore
import app.util.MapOutlines
import app.vip.ui.VipGlobal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import stat.base.StatHolder
import kotlin.coroutines.Continuation

internal suspend fun UserActiveCoroutine(fragment: BaseSplashFragment<*>, cont: Continuation<Boolean>) = with(fragment) {
    this.showStep(4)
    this.logger.printer.log("", "start user active", null)
    val requireContext = this.requireContext()
    StockRepository.activateUser(requireContext)
    // The first activation is recorded once; the server time fetch then fills in both first records.
    OpenTimeManager.getInstance().run {
        if (getFirstActiveAt() == null) OpenTimeStore.saveOpenTime("key_first_active_at", createOpenTime())
        // requestServerTime is launched in GlobalScope on the IO dispatcher, so this step carries
        // on without waiting for it.
        GlobalScope.launch(Dispatchers.IO) { requestServerTime() }
    }
    this.logger.printer.log("", "start user access", null)
    StockRepository.queryUserAccess()
    // The activated user's VIP state, goods and orders load in the background.
    VipGlobal.fetchAsync()
    this.logger.printer.log("", "start init Sunny data", null)
    // The SunDataSdk block runs only if the registry lists this exact artifactId. Otherwise
    // nothing below configures the SDK, but the app_start event is still sent.
    val library = LibraryRegistry.instance.getLibs().firstOrNull { it.artifactId == "com.dn.vi.gates.event:event-sundata" }
    if (library == null) {
        StatHolder.statTracker.printer.log("", "sunnyData init fail check lib deps", null)
    } else {
        val sdk = SunDataSdk.getInstance()
        val app = ModularBase.app
        // initialize is launched in sdk.scope only when its config is enabled, and launching does
        // not suspend this step. The context is assigned first, but only if none is present yet.
        if (sdk.config.isEnabled()) {
            if (sdk.context == null) {
                sdk.context = app.applicationContext
            }
            sdk.scope.launch { sdk.initialize(app) }
        }
        val sdkInit = SunDataSdk.getInstance()
        // ready stays false while the server, policy and environment fields are replaced, and is
        // set back to true only after operation.run and dispatch at the end of the block.
        sdkInit.ready = false
        val serviceRouter = ServiceRouter
        val serviceInstance = serviceRouter.findService(AppConfigService::class.java, "")
        val sb = StringBuilder()
        // A missing config service, config or analyseHost leaves the host empty, so baseUrl is
        // then only the https scheme prefix followed by a slash.
        val serverConfig = serviceInstance?.getConfig()?.serverInfo?.analyseHost ?: ""
        sb.append("https://")
        sb.append(serverConfig)
        sb.append("/")
        val baseUrl = sb.toString()
        sdkInit.serverConfig = ServerConfig(baseUrl)
        sdkInit.sendPolicy = SendPolicy(15000L, 1)
        val propsService = serviceRouter.findService(AppInfoService::class.java, "")
        val appInfo = propsService?.getAppInfo(ModularBase.app)
        val accountService = serviceRouter.findService(ParamsService::class.java, "")
        // packageName and appVersion come from the pid and channel fields of appInfo, and
        // appVersionCode comes from the params version. Each is empty when its service or value is
        // absent.
        val packageName = appInfo?.pid ?: ""
        val appVersion = appInfo?.channel ?: ""
        val appVersionCode = accountService?.getParams()?.version ?: ""
        val uuid = StockSettings.instance.installCode
        val deviceId = StockSettings.instance.deviceCode
        val activity = ModularBase.app
        // The check is repeated under a lock on the OaidCache class, so only the first caller that
        // finds no cached oaid loads the stored value. requestOaid is started only when that
        // stored value is also missing or empty.
        if (TextUtils.isEmpty(OaidCache.oaid)) {
            synchronized(OaidCache::class.java) {
                if (TextUtils.isEmpty(OaidCache.oaid)) {
                    val stored = OaidStore.prefs.oaid
                    OaidCache.oaid = stored ?: ""
                    val length = OaidCache.oaid?.length
                    if (length == null || length == 0) {
                        OaidHelper.requestOaid(activity, OaidCallback())
                    }
                }
            }
        }
        // Ensures oaid is a non-null string for DeviceEnvironment, empty when neither the cache
        // nor the store held one.
        if (OaidCache.oaid == null) {
            OaidCache.oaid = ""
        }
        val oaid: String = OaidCache.oaid
        sdkInit.appInfo = AppEnvironment(packageName, appVersion, appVersionCode)
        sdkInit.deviceInfo = DeviceEnvironment(uuid, deviceId, oaid, "")
        sdkInit.userInfo = UserEnvironment(StockSettings.instance.userId.toString(), "")
        // operation.run and dispatcher.dispatch are called only after appInfo, deviceInfo and
        // userInfo have all been assigned.
        sdkInit.operation.run()
        sdkInit.dispatcher.dispatch()
        sdkInit.ready = true
    }
    val props_report = LinkedHashMap<String, String>()
    MapOutlines.fillEvent(props_report, "app_start")
    val eventType = EventType.STATE
    // The analytics service is looked up through ServiceRouter on first use and cached in
    // AnalyticsHolder. If it still resolves to null, track is skipped.
    if (AnalyticsHolder.service == null) {
        AnalyticsHolder.service = ServiceRouter.build(AnalyticsService::class.java).getService() as AnalyticsService?
    }
    AnalyticsHolder.service?.track("app_start", props_report, eventType, false)
    // Every path reaches this line and resumes with true, whether or not the event library was
    // found.
    cont.resumeWith(Result.success(true))
}
