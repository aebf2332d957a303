/*
 * Starts three repository queries concurrently and waits for all of them. It then writes each
 * result to its VipGlobal field and returns the first VIP entry.
 */
package app.vip.ui

import app.stock.repo.StockRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 仅拉取数据也可调用,监听数据只监听VipGlobal字段即可，如果只获取其中一个字段的数据，返回值比较麻烦请不要使用，
 * 获取数据直接在VipGlobal获取也可。
 */
suspend fun fetchSync() = coroutineScope {
    val jobs = ArrayList<Deferred<*>>()
    val vipJob = async { StockRepository.queryVipList()?.firstOrNull() }
    jobs.add(vipJob)
    val goodsJob = async { StockRepository.getGoodUsableNum()?.vipList }
    jobs.add(goodsJob)
    val orderList = async { StockRepository.getOrderList() }
    jobs.add(orderList)
    jobs.awaitAll()
    // These writes run only after awaitAll, so a failed query throws first and leaves the fields
    // unchanged.
    VipGlobal.vipLiveData.value = vipJob.await()
    VipGlobal.userVipList.value = goodsJob.await()
    VipGlobal.orderList.value = orderList.await()
    VipGlobal.vipLiveData.value
}
