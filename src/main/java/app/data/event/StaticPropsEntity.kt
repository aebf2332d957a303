/*
 * Room entity for the static_props table, holding install identifiers, IP-derived location fields
 * and a props text column; every text column starts empty and the time columns default to 0.
 */
package app.data.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "static_props")
class StaticPropsEntity {
    /**
     * Left at 0, Room assigns an id on insert; StaticPropsDao reads only rows with id above 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField var id: Int = 0

    @ColumnInfo(name = "created_at", defaultValue = "0")
    @JvmField var createdAt: Long = 0

    @ColumnInfo(name = "updated_at", defaultValue = "0")
    @JvmField var updatedAt: Long = 0

    @ColumnInfo(name = "install_id")
    @JvmField var installId: String = ""

    @ColumnInfo(name = "oaid")
    @JvmField var oaid: String = ""

    @ColumnInfo(name = "gaid")
    @JvmField var gaid: String = ""

    @ColumnInfo(name = "ip")
    @JvmField var ip: String = ""

    @ColumnInfo(name = "ip_country")
    @JvmField var ipCountry: String = ""

    @ColumnInfo(name = "ip_region")
    @JvmField var ipRegion: String = ""

    @ColumnInfo(name = "ip_city")
    @JvmField var ipCity: String = ""

    /**
     * Written on its own through StaticPropsPropsUpdate, apart from the other text columns.
     */
    @ColumnInfo(name = "props")
    @JvmField var props: String = ""
}
