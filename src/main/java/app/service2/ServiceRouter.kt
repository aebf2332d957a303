package app.service2

import android.net.Uri
import android.util.Log
import androidx.collection.ArraySet
import e.m.a.c.i_2
import e.m.a.c.j_2
import e.m.a.c.k_2
import e.m.a.c.l_2
import e.m.a.c.m_2
import e.m.a.c.o_2
import e.m.a.c.p_2
import java.util.PriorityQueue

/**
 * 服务路由封装
 *
 */
object ServiceRouter {

    /**
     * 获取服务实例
     */
    fun <T> findService(clss: Class<T>, alias: String): T? {
        val loader = e.m.a.a.a.a(clss)
        // An empty alias leaves the loader unchanged instead of setting an empty name.
        if (alias.isNotEmpty()) {
            loader.a.c_3 = alias
        }
        // The cast is unchecked because T is erased, so a wrong type only fails where the caller
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        return loader.b() as T?
    }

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
    fun call(path: String, buildRequest: k_2.() -> Unit, onResults: (result: l_2) -> Unit) {
        val request = k_2(Uri.parse(path))
        // buildRequest runs before the context is set, so any value it puts in that field is
        // overwritten.
        request.buildRequest()
        val callback = RouterCallbackAdapter(onResults)
        request.e = e.m.a.a.a.getContext()
        val requestState = p_2()
        requestState.a = request
        requestState.b = callback

        // 输出请求开始日志
        val startArgs = arrayOf<Any?>()
        // Messages are formatted only inside these checks, so nothing is formatted when the check
        // is false.
        if (e.m.a.f.b.b()) {
            Log.d("DRouterCore",
                e.m.a.f.b.a("Request start -------------------------------------------------------------", *startArgs))
        }
        val primaryRequest = requestState.a
        val primaryArgs = arrayOf<Any?>(primaryRequest.i, primaryRequest.d, requestState.b != null)
        if (e.m.a.f.b.b()) {
            Log.d("DRouterCore",
                e.m.a.f.b.a("primary request \"%s\", router uri \"%s\", need callback \"%s\"", *primaryArgs))
        }

        val interceptRequest = requestState.a
        val handler = o_2(requestState)
        val enterArgs = arrayOf<Any?>(interceptRequest.i)
        if (e.m.a.f.b.b()) {
            Log.d("DRouterCore", e.m.a.f.b.a(">> Enter request \"%s\" (global) interceptors", *enterArgs))
        }
        // 按优先级排列全局拦截器后依次执行
        val interceptorClasses = ArraySet(j_2.c_3)
        // The capacity of 5 is only an initial size; the queue grows as needed.
        val interceptors = PriorityQueue(5, j_2.b(null))
        for (interceptorClass in interceptorClasses) {
            interceptors.add(j_2.a(interceptorClass))
        }
        i_2.a(interceptors, interceptRequest, handler)
    }

    // 结果适配器
    class RouterCallbackAdapter(val onResults: ((l_2) -> Unit)) : m_2 {
        override fun a(result: l_2) {
            onResults(result)
        }
    }
}
