package app.data.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * DAO reads only rows with id above 0, and getFirstStaticProps returns just one of them.
 */
@Entity(tableName = "static_props")
class StaticPropsEntity {
    /**
     * An id of 0 lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0

    @ColumnInfo(name = "updated_at", defaultValue = "0")
    var updatedAt: Long = 0

    @ColumnInfo(name = "install_id")
    var installId: String = ""

    @ColumnInfo(name = "oaid")
    var oaid: String = ""

    @ColumnInfo(name = "gaid")
    var gaid: String = ""

    @ColumnInfo(name = "ip")
    var ip: String = ""

    @ColumnInfo(name = "ip_country")
    var ipCountry: String = ""

    @ColumnInfo(name = "ip_region")
    var ipRegion: String = ""

    @ColumnInfo(name = "ip_city")
    var ipCity: String = ""

    @ColumnInfo(name = "props")
    var props: String = ""
}
