/*
 * Holds the loading screen's state. It maps elapsed milliseconds to a percentage and a status
 * text, and it starts the effect request that fills resultLiveData. startEffectFetch picks the
 * picture or video path from ShoppingState.isPictureMode. The video path needs a good id already
 * stored in ShoppingState.selectedLabel, and the picture path is the one that sets it.
 */
package app.face

import androidx.lifecycle.MutableLiveData
import com.calrinex.mvvm.base.BaseViewModel
import app.util.result.ResultWrapper
import com.dn.stock.http.resp.GoodsInfoResp
import com.dn.stock.http.resp.TransferImageResp
import home.config.ShoppingState
import kotlinx.coroutines.Dispatchers

class PicLoadingViewModel : BaseViewModel() {
    private val loadingMessages = listOf("正在上传", "AI飞速处理中", "正在合成作品", "作品即将完成")
    val resultLiveData = MutableLiveData<ResultWrapper<TransferImageResp>>()
    val goodsInfoLiveData = MutableLiveData<GoodsInfoResp>()

    // 获取当前进度状态文本
    fun getProgressStatus(progressMillis: Long): Pair<String, String> {
        // Each band maps linearly: 0–1 s to 0–20%, 1–2 s to 20–40%, 2–4 s to 40–80% and 4–6 s to
        // 80–90%. For example, 3000 ms gives 40 + 1000*40/2000 = 60%, and any time from 6000 ms on
        // stays at 90%.
        return when {
            progressMillis < 1_000 -> Pair("${(progressMillis * 20.0f / 1_000).toInt()}%", loadingMessages[0])
            progressMillis < 2_000 -> Pair("${(20.0f + (progressMillis - 1_000) * 20.0f / 1_000).toInt()}%", loadingMessages[1])
            progressMillis < 4_000 -> Pair("${(40.0f + (progressMillis - 2_000) * 40.0f / 2_000).toInt()}%", loadingMessages[2])
            progressMillis < 6_000 -> Pair("${(80.0f + (progressMillis - 4_000) * 10.0f / 2_000).toInt()}%", loadingMessages[3])
            else -> Pair("90%", loadingMessages[3])
        }
    }

    fun startEffectFetch(imageUrl: String, progressMillis: Long) {
        // The image url is stored in selectedGoodsId before either path runs.
        ShoppingState.selectedGoodsId = imageUrl
        if (ShoppingState.isPictureMode) {
            launch(Dispatchers.Main) {
                FetchImageEffectCoroutine(
                    progressMillis = progressMillis,
                    viewModel = this@PicLoadingViewModel,
                    imageUrl = imageUrl
                ).execute()
            }
        } else {
            val goodId = ShoppingState.selectedLabel?.goodId.takeUnless { it.isNullOrEmpty() }
            if (goodId != null) {
                launch(Dispatchers.Main) {
                    FetchVideoEffectCoroutine(
                        imageUrl = imageUrl,
                        goodId = goodId,
                        viewModel = this@PicLoadingViewModel
                    ).execute()
                }
            } else {
                // Without a selected good id, an Error with an empty message is posted and no
                // request starts.
                resultLiveData.postValue(ResultWrapper.Error("", TransferImageResp("", 0L, 0L)))
            }
        }
    }
}
