/*
 * Fetches the details of one goods item by its id and posts them to the goods info view model
 * unless the response is null.
 */
package app.home.ui.observer

import app.stock.repo.StockRepository

class GoodsInfoCoroutine(
    private val mGoodsId:String,
    private val mViewModel: GoodsInfoViewModel,
) {

     suspend fun fetch(){
            val resp = StockRepository.getGoodsInfo(mGoodsId)
            if(resp!=null){
                mViewModel.goodsInfo.postValue(resp)
            }
    }

}
