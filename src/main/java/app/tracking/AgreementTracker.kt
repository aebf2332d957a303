/*
 * Builds parameters for the app_start_flow agreement event. defaultParams returns a fresh map with
 * param1 to param3 left empty, and reportAgree fills in agreement/agree and sends it as a click.
 * All callers share the companion instance.
 */
package app.tracking

import stat.base.BaseStatTracker

/**
 * app_start_flow 协议事件上报
 */
class AgreementTracker : BaseStatTracker() {
    fun reportAgree(){
        defaultParams().apply {
            this["param1"] = "agreement"
            this["param3"] = "agree"
            trackClick("app_start_flow", this)
        }
    }
    fun defaultParams(): MutableMap<String, String> {
        return mutableMapOf(
            "param1" to "",
            "param2" to "",
            "param3" to "",
        )
    }

    companion object {
        val instance = AgreementTracker()
    }
}
