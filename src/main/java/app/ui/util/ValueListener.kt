package app.ui.util

/**
 * 值监听接口。
 */
interface ValueListener {

    /**
     * 收到新值时回调。
     *
     * @param newValue 新值
     */
    fun onNext(newValue: Any?)

    /**
     * 结束时回调。
     *
     * @param oldValue 旧值（可能为 null ）
     */
    fun onComplete(oldValue: Any?)

}
