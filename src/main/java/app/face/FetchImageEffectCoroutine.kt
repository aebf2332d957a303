/*
 * Runs the picture-mode effect request. It loads the goods list for the given progress time,
 * stores every good as a category label and the first good as the selected label in ShoppingState,
 * then asks the repository to transform the image with that first good's id. Every outcome is
 * written to resultLiveData with setValue, so execute must run on the main thread. Any failure
 * becomes an Error carrying an empty TransferImageResp.
 */
package app.face

import app.stock.repo.StockRepository
import app.util.result.ResultWrapper
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.TransferImageResp
import home.config.ShoppingState

internal class FetchImageEffectCoroutine(
    private val progressMillis: Long,
    private val viewModel: PicLoadingViewModel,
    private val imageUrl: String,
) {
    suspend fun execute() {
        // runCatching catches any exception here, so a throw from the repository posts an Error
        // to resultLiveData.
        runCatching {
            // 获取所有商品列表
            val goodsList = StockRepository.getGoodsList(progressMillis)
            val goodInfo = goodsList?.firstOrNull()

            // A null list and an empty list both end here, because firstOrNull gives null on an
            // empty list.
            if (goodsList == null || goodInfo == null) {
                viewModel.resultLiveData.setValue(
                    ResultWrapper.Error(
                        "fetch goodId list error",
                        TransferImageResp("", 0L, 0L)
                    )
                )
                // runCatching is inline, so this return leaves execute itself and no label state
                // is written.
                return
            }

            val categoryLabels = mutableListOf<CategoryLabelVo>()
            goodsList.mapTo(categoryLabels) { goodsResp ->
                CategoryLabelVo(
                    goodId = goodsResp.appGoodsId.toString(),
                    goodName = goodsResp.name,
                    goodCover = goodsResp.iconUrl,
                    goodIcon = goodsResp.iconUrl,
                    goodLabel = "",
                    action = ""
                )
            }

            val currentGoodLabel = CategoryLabelVo(
                goodId = goodInfo.appGoodsId.toString(),
                goodName = goodInfo.name,
                goodCover = goodInfo.iconUrl,
                goodIcon = goodInfo.iconUrl,
                goodLabel = "",
                action = ""
            )

            // These are set before the transfer call, so the labels stay set even when the
            // transfer fails.
            ShoppingState.categoryLabels = categoryLabels
            ShoppingState.selectedLabel = currentGoodLabel

            val goodId = goodInfo.appGoodsId.toString()

            val transferImageResp = StockRepository.transferImage(imageUrl, goodId)

            // A response whose url is null or empty counts as a failure.
            if (transferImageResp != null && !transferImageResp.url.isNullOrEmpty()) {
                viewModel.resultLiveData.setValue(ResultWrapper.Success(transferImageResp))
            } else {
                viewModel.resultLiveData.setValue(
                    ResultWrapper.Error(
                        "fetch goodId effect error",
                        TransferImageResp("", 0L, 0L)
                    )
                )
            }
        }.onFailure {
            viewModel.resultLiveData.setValue(
                ResultWrapper.Error(
                    "fetch goodId effect error",
                    TransferImageResp("", 0L, 0L)
                )
            )
        }
    }
}
