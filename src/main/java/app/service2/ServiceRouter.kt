package app.service2

import com.didi.drouter.api.DRouter
import com.didi.drouter.api.ServiceLoader
import com.didi.drouter.router.Request
import com.didi.drouter.router.Result
import com.didi.drouter.router.RouterCallback

/**
 * 服务路由封装
 *
 */
object ServiceRouter {

    /**
     * 获取服务实例
     */
    fun <T> findService(clss: Class<T>, alias: String): T? {
        val loader = DRouter.build(clss)
        // An empty alias leaves the loader unchanged instead of setting an empty name.
        if (alias.isNotEmpty()) {
            loader.setAlias(alias)
        }
        return loader.getService()
    }

    /** Same as [findService]. */
    fun <T> getService(clss: Class<T>, alias: String): T? = findService(clss, alias)

    /** Same as [findService]. */
    fun <T> get(clss: Class<T>, alias: String): T? = findService(clss, alias)

    /** Same as [findService]. */
    fun <T> locate(clss: Class<T>, alias: String): T? = findService(clss, alias)

    /**
     * 构建服务查找请求：可设置别名（setAlias），再取一个（getService）或全部（allService）实例
     */
    fun <T> build(clss: Class<T>): ServiceLoader<T> = DRouter.build(clss)

    /**
     * 获取服务实例，如果实例不存在，抛出异常
     */
    fun <T> requireService(clss: Class<T>, alias: String): T {
        // A missing service becomes an exception naming both the class and the alias.
        return findService(clss, alias)
            ?: throw NullPointerException("srv [$clss, ($alias)] no found")
    }

    /**
     * 通过路由发起调用
     * @param path 跳转的路由
     * @param buildRequest 构建请求时的操作
     * @param onResults 回调结构
     */
    fun call(path: String, buildRequest: Request.() -> Unit, onResults: (result: Result) -> Unit) {
        val request = DRouter.build(path)
        request.buildRequest()
        val callback = RouterCallbackAdapter(onResults)
        // DRouter logs and dispatches the request, then hands its result to the callback.
        request.start(DRouter.getContext(), callback)
    }

    // 结果适配器
    class RouterCallbackAdapter(val onResults: ((Result) -> Unit)) : RouterCallback {
        override fun onResult(result: Result) {
            onResults(result)
        }
    }
}
