package app.ui.util

/**
 * 值持有者抽象类 —— 通过 [getValue] 取得持有的值（如 [LifecycleTaskQueue]）。
 */
abstract class QueueHolder<T> : ValueListener {

    /**
     * 获取持有的值。
     */
    abstract fun getValue(): T

}
