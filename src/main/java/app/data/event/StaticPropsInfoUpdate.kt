package app.data.event

import androidx.room.ColumnInfo

class StaticPropsInfoUpdate(val id: Int) {
        @ColumnInfo(name = "updated_at") var updatedAt: Long = 0
        @ColumnInfo(name = "install_id") var installId: String = ""
        @ColumnInfo(name = "oaid") var oaid: String = ""
        @ColumnInfo(name = "gaid") var gaid: String = ""
        @ColumnInfo(name = "ip") var ip: String = ""
        @ColumnInfo(name = "ip_country") var ipCountry: String = ""
        @ColumnInfo(name = "ip_region") var ipRegion: String = ""
        @ColumnInfo(name = "ip_city") var ipCity: String = ""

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
