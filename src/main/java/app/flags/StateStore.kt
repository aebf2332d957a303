/*
 * Contract for loading, encoding, setting and reading a boolean flag.
 */
package app.flags

interface StateStore {
    suspend fun loadFlag(): Boolean
    fun encodeFlag(value: Boolean): Int
    fun setFlag(value: Boolean)
    fun isFlagSet(): Boolean
    fun durationFor(code: Int): Long
}
