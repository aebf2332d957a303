/*
 * Date-time pattern strings, either down to seconds or date only.
 */
package app.util

enum class TimeFormat(val ruleStr: String) {
    All("yyyy-MM-dd HH:mm:ss"),
    YEAR_MONTH_DAY("yyyy-MM-dd"),
    ;
}
