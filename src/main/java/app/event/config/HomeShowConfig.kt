/*
 * Config object created by EventCommonParams; its initializer only declares local values.
 */
package app.event.config

class HomeShowConfig {

    init {
        val api = "aliyun_datax_api"
        val homeShowEvents: List<String> = listOf("app_home_show")
    }
}
