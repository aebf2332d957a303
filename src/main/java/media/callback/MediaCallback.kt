/*
 * Callback contract for media loads: loaded items, failures and range changes.
 */
package media.callback

interface MediaCallback<T> {
    fun onItemsLoaded(lastCount: Int, data: List<T>)
    fun onFailed(status: String)
    fun onItemRangeChanged( data: Int, lastCount: Int)
}
