package app.bizparams.api

/** The business parameters sent with the app's requests: its app id and account type name. */
data class BizParams(val appId: String, val accountTypeName: String)
