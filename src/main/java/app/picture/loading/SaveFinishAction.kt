/*
 * On success, stops the loading animation and countdown and shows 100%. If the view model holds a
 * TransferImageResp, it then records that response's url, the guide flag and the works id, opens
 * the result page and finishes this activity.
 */
package app.picture.loading

import com.calrinex.ui.ext.navigateTo
import app.databinding.VideoPlayerLayoutBinding
import app.service2.store.DataStore
import app.util.callback.SuccessAction
import com.dn.stock.http.resp.TransferImageResp
import home.config.ShoppingState

class SaveFinishAction(private val owner: PictureLoadingFragment) : SuccessAction() {
    override fun execute() {
        val binding = owner.mBinding as VideoPlayerLayoutBinding
        binding.lottieView.cancelAnimation()
        binding.feedContainer.removeAllViews()
        owner.countDownJob?.cancel()
        binding.curPercentText.text = "100%"

        val fVal = PictureLoadingFragment.viewModelOf(owner)
        val resp = fVal.resultLiveData.value?.data as TransferImageResp?
        resp ?: return
        ShoppingState.selectedGoodsName = resp.url

        val dataStore = DataStore.get()
        // ResultFragment.initView reads both of these keys back.
        dataStore.put("KEY_NEW_GUIDE", owner.isNewGuide)
        dataStore.put("key_work_id", resp.worksId)

        navigateTo(owner.requireContext(), "/pic_result/page")
        owner.requireActivity().finish()
    }
}
