/*
 * Partial row for StaticPropsDao.updateFromInfo that carries the identifier and IP columns plus
 * updated_at, leaving created_at and props untouched in the stored row.
 */
package app.data.event

import androidx.room.ColumnInfo

/**
 * The id picks the row to update; copyFrom never changes it.
 */
class StaticPropsInfoUpdate(@JvmField val id: Int) {
        @ColumnInfo(name = "updated_at") @JvmField var updatedAt: Long = 0
        @ColumnInfo(name = "install_id") @JvmField var installId: String = ""
        @ColumnInfo(name = "oaid") @JvmField var oaid: String = ""
        @ColumnInfo(name = "gaid") @JvmField var gaid: String = ""
        @ColumnInfo(name = "ip") @JvmField var ip: String = ""
        @ColumnInfo(name = "ip_country") @JvmField var ipCountry: String = ""
        @ColumnInfo(name = "ip_region") @JvmField var ipRegion: String = ""
        @ColumnInfo(name = "ip_city") @JvmField var ipCity: String = ""

    /**
     * Copies the seven text fields but not id, props or createdAt, and stamps updatedAt with the
     * current wall-clock milliseconds.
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
