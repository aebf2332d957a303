/*
 * Holds the membership commodity list, filled per entrance by fetchCommodity or posted by
 * FetchMemberPayPageContinuation. The selected commodity is always derived from the list's last
 * item.
 */
package com.dn.picture.ui.vip.vm

import androidx.lifecycle.MutableLiveData
import app.vip.purchase.dialog.EntranceType
import pay.model.CommodityEntity
import app.stock.repo.StockRepository
import com.calrinex.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import java.util.Timer

class VipViewModel : BaseViewModel() {
    val shareTexts = arrayListOf(
        "分享今⽇⼼动⼥孩", "给⾃⼰美美的妆", "这么好看不发出来可惜了",
        "看到好看的照⽚，就能开⼼⼀整天")
    // 会员商品列表
    val commodityList = MutableLiveData<List<CommodityEntity>>()
    /**
     * The last item is the selection. It is null before loading, and null on an empty
     * list.
     */
    val selectedCommodity: CommodityEntity?
        get() = commodityList.value?.lastOrNull()

    var timer: Timer? = null

    fun fetchCommodity(entrance: EntranceType) {
        // Main is needed because the list is set through value, not postValue.
        launch(Dispatchers.Main) {
            val list = try {
                val response = StockRepository.queryPayGroup(entrance.code.toInt())
                val list = response?.list

                list?.map {
                    CommodityEntity.fromEntity(it)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // Any failure, including a mapping error, yields an empty list, which makes
            // selectedCommodity null.
            commodityList.value = list ?: listOf()
        }
    }
}
