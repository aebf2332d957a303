/*
 * Loads the member pay page as a single commodity and posts it to VipViewModel as a one-item list.
 */
package com.dn.picture.ui.vip.vm

import pay.model.CommodityEntity
import app.stock.repo.StockRepository

class FetchMemberPayPageContinuation(private val vipViewModel: VipViewModel) {
    suspend fun fetchMemberPayPage() {
        val responseEntity = StockRepository.queryMemberPayPage()
        // On a null response nothing is posted.
        if (responseEntity != null) {
            val commodityList = listOf(CommodityEntity.fromEntity(responseEntity))
            vipViewModel.commodityList.postValue(commodityList)
        }
    }
}
