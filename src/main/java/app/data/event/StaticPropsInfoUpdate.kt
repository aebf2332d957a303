package app.data.event

import androidx.room.ColumnInfo

class StaticPropsInfoUpdate(val id: Int) {
        @ColumnInfo("updated_at") var updatedAt: Long = 0
        @ColumnInfo("install_id") var installId: String = ""
        @ColumnInfo("oaid") var oaid: String = ""
        @ColumnInfo("gaid") var gaid: String = ""
        @ColumnInfo("ip") var ip: String = ""
        @ColumnInfo("ip_country") var ipCountry: String = ""
        @ColumnInfo("ip_region") var ipRegion: String = ""
        @ColumnInfo("ip_city") var ipCity: String = ""

    /**
     * Copies everything except props and created_at, and stamps updatedAt with the current time.
     * id comes from the constructor, so updateFromInfo leaves props untouched.
     */
    fun copyFrom(entity: StaticPropsEntity) {
        installId = entity.installId
        oaid = entity.oaid
        gaid = entity.gaid
        ip = entity.ip
        ipCountry = entity.ipCountry
        ipRegion = entity.ipRegion
        ipCity = entity.ipCity
        updatedAt = System.currentTimeMillis()
    }
}
