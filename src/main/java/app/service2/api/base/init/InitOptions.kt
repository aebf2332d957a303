package app.service2.api.base.init

/** Options handed to the start-up services ([app.service2.api.base.app.AppInitListener]); none yet. */
class InitOptions
