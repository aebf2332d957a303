/*
 * Holds an untyped item list next to a capacity value; the list itself does not check the
 * capacity.
 */
package ad.slot

class AdItemBuffer(val capacity:Int) {
    val items: MutableList<Any> = ArrayList(4)
}
