/*
 * Has the same three events as MediaCallback, but onItemRangeChanged takes lastCount first.
 */
package media.callback

interface MediaListener<T> {
    fun onItemsLoaded(lastCount: Int, data: List<T>)
    fun onItemRangeChanged(lastCount: Int, data: Int)
    fun onFailed(status: String)
}
