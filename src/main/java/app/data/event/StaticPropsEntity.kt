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
    @ColumnInfo("id")
    var id: Int = 0

    @ColumnInfo("created_at", defaultValue = "0")
    var createdAt: Long = 0

    @ColumnInfo("updated_at", defaultValue = "0")
    var updatedAt: Long = 0

    @ColumnInfo("install_id")
    var installId: String = ""

    @ColumnInfo("oaid")
    var oaid: String = ""

    @ColumnInfo("gaid")
    var gaid: String = ""

    @ColumnInfo("ip")
    var ip: String = ""

    @ColumnInfo("ip_country")
    var ipCountry: String = ""

    @ColumnInfo("ip_region")
    var ipRegion: String = ""

    @ColumnInfo("ip_city")
    var ipCity: String = ""

    @ColumnInfo("props")
    var props: String = ""
}
