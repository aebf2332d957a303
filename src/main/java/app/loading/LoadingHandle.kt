package app.loading

/** Handle on a running image load; a load that finds [cancelled] set drops its result. */
class LoadingHandle {
    @JvmField
    @Volatile
    var cancelled: Boolean = false
}
