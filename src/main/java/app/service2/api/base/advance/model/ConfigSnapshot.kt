package app.service2.api.base.advance.model

/** The result of a config load: the config in use and whether it came from the server. */
data class ConfigSnapshot(val config: AdvanceConfig, val remote: Boolean)
