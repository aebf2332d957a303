/*
 * Room type converter that stores Date columns as epoch milliseconds; a null Long reads back as
 * the current time and a null Date is written as the current time, so neither direction yields
 * null.
 */
package app.data.converter

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateConverter {

    companion object {
        // 获取一个SimpleDateFormat实例
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    @TypeConverter
    fun toDate(value: Long?): Date {
        // 将毫秒数转换为Date对象
        return value?.let { Date(it) }
            ?: Date()
    }

    @TypeConverter
    fun fromDate(date: Date?): Long {
        val n = date
            ?: Date();
        // 将Date对象转换为毫秒数
        return n.time;
    }
}
