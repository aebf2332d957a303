/*
 * Holds membership state for the whole process as LiveData, and places and pays orders. fetchAsync
 * starts fetchSync in GlobalScope on the main dispatcher. fetchMemberSync queries the member
 * centre and caches any non-null result before returning the cached value. createOrder asks
 * StockRepository for an order, picks AliPayHandler for the Ali channel and DefaultPayHandler
 * otherwise, pays, and returns the trade number only on success.
 */
package app.vip.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.pay.channel.PayChannel
import app.stock.repo.StockRepository
import app.pay.channel.AliPayHandler
import app.pay.channel.DefaultPayHandler
import app.pay.channel.PayHandler
import pay.model.CommodityEntity
import com.dn.stock.http.resp.MemberCenterResp
import com.dn.stock.http.resp.QueryOrderVo
import com.dn.stock.http.resp.QueryVipVo
import com.dn.stock.http.resp.UserVipVo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VipGlobal {

    /**
     * Starting with an explicit null means observers are first called with null, so they must
     * handle it.
     */
    val vipLiveData: MutableLiveData<QueryVipVo> = MutableLiveData(null)
    val userVipList = MutableLiveData<List<UserVipVo>>(null)

    val orderList = MutableLiveData<List<QueryOrderVo>>(null)

    /**
     * It has no initial value, so unlike the fields above its observers are not called until it is
     * first set; JvmField exposes it to Java as a static field.
     */
    @JvmField
    val memberCenter = MutableLiveData<MemberCenterResp>()

    fun fetchAsync() {
        // GlobalScope ties this work to no screen, so it keeps running after the caller is gone.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                fetchSync()
            }
        }
    }

    /**
     * Reads only the cache without a request, and gives null before the first successful fetch.
     */
    fun getMemberCenter(): MemberCenterResp? {
        return memberCenter.value
    }


    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun fetchMemberSync(): MemberCenterResp? {
        return coroutineScope {
            // The list holds only memberJob, so awaitAll waits for that one query; a thrown error
            // cancels the scope and reaches the caller.
            val jobs = mutableListOf<Deferred<*>>()
            val memberJob = async {
                StockRepository.queryMemberCenter()
            }
            jobs.add(memberJob)
            jobs.awaitAll()
            // A failed query (null) keeps the last centre: its observers expect a response.
            memberJob.await()?.let { memberCenter.value = it }
            // coroutineScope keeps the caller's dispatcher, and setting value asserts the main
            // thread, so callers must be on it.
            memberCenter.value
        }
    }

    /**
     * 创建订单
     * @return 支付成功时返回订单号，否则返回空字符串
     */
    suspend fun createOrder(entity: CommodityEntity, method: PayChannel, activity: Activity): String {
        val unifiedOrderVo = StockRepository.createOrder(
            entity.payGoodId,
            method,
            "exampleapp://platformapi/startapp"
        ) ?: return ""
        val payChannel: PayHandler = if (PayChannel.AliChannel == method)
            AliPayHandler
        else
            DefaultPayHandler

        var isSuccess = true
        // Free, non-disposable goods use payFree, which returns a Boolean; all other goods call
        // pay and read isSuccess.
        if (!entity.isDisposable) {
            // 如果商品不是一次性商品
            if (entity.isFree) {
                isSuccess = payChannel.payFree(activity, unifiedOrderVo)
            } else
                unifiedOrderVo.let {
                    isSuccess = payChannel.pay(activity, it).isSuccess()
                }
        } else {
            isSuccess = payChannel.pay(activity, unifiedOrderVo).isSuccess()
        }
        // Example: an order that was created but whose pay result is unsuccessful still yields an
        // empty string.
        return if (isSuccess) unifiedOrderVo.outTradeNo else ""
    }

}
