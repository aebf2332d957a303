/*
 * Pairs an error code with a message; toString labels it AdError, and EMPTY is a shared zero-code
 * instance.
 */
package ad.slot

data class AdError2(val code:Int, val message:String) {

    override fun toString(): String = "AdError(code=$code, message=$message)"

    companion object {
        val EMPTY = AdError2(0, "")
    }
}
