package ad.core

/**
 * The engine's request settings: whether a session lets its state be entered again
 * ([Settings.reentrantMode], 0 prevents it) and whether a show request still loads when the
 * position already has a cached ad ([Settings.showReqMode], 0 shows only).
 */
object AdRetryLogic {

    class Settings(
        val reentrantMode: Int = 1,
        val showReqMode: Int = 0,
    )

    @Volatile
    private var current = Settings()

    fun settings(): Settings = current

    fun update(settings: Settings) {
        current = settings
    }
}
