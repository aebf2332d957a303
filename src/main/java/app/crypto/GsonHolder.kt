package app.crypto

import com.google.gson.Gson

object GsonHolder {
    /**
     * Null until assigned elsewhere, so readers must handle null.
     */
    @JvmField
    var gson: Gson? = null
}
