/*
 * Enum that pairs IMAGE and VIDEO with the integer codes 1 and 2, held in type.
 */
package app.data.entity

enum class MediaType2(val type: Int) {
    IMAGE(1), VIDEO(2);
}
