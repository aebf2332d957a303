/*
 * Shows the picture tab: a PhotoPreviewView carousel of image categories with a title, a
 * description and buttons that open a membership page or the album flow. initView wires the
 * observers and click handlers, then starts loading the category list into the activity-scoped
 * PhotoViewModel's categories LiveData, which PreviewDataObserver watches. Selecting a carousel
 * item fires selectCallback, which refreshes the two text views and records a click event.
 * Carousel auto-play follows the lifecycle: it is paused in onPause and resumed in onResume only
 * while the shared current tab is 16001.
 */
package e.n.f.f.preview

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import home.config.ShoppingState
import app.databinding.PreviewBaseBinding
import stat.base.PageType
import app.tracking.event.FunctionPageTracker
import com.dn.picture.ui2.SharedViewModel
import app.vip.purchase.dialog.EntranceConfig
import com.dn.stock.http.req.CategoryTypeEnum
import app.stock.repo.StockRepository
import app.ui.util.setThrottledClickListener
import app.service2.log.LogFactory
import app.base.module.audit.config.AuditConfigImpl
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.ext.navigateTo
import app.service2.ServiceRouter

@Route(path = "/vision_picture/tab/photo")
class PhotoFragment : BaseFragment<PreviewBaseBinding, BaseViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.photo_fragment_layout
    }

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of that activity shares
     * this SharedViewModel and its currentTab.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        viewModel.categories.observe(viewLifecycleOwner, PreviewDataObserver(this))
        mBinding.previewView.selectCallback = {
            val position = INITIAL_INDEX
            mBinding.actionText.text = it.labelName
            mBinding.primaryText.text = it.labelDecr
            FunctionPageTracker.trackFunctionPageClick(PageType.PICTURE_PAGE,it.appGoodsId.toString() ?: ShoppingState.resolveGoodsId(null)) //埋点
        }

        mBinding.secondaryText.run {
            visibility = View.VISIBLE
        }
        viewModelLazy.currentTab.observe(viewLifecycleOwner, ErrorStateObserver(this))

        // 取不到配置时按审核状态处理，隐藏会员入口
        val audit = ServiceRouter.get(AuditConfigImpl::class.java, "")?.isAudit() ?: true
        LogFactory.scoped("vision:").delegate.log("", "ConfigUtil, audit=[$audit]", null)
        mBinding.iconImage.visibility =
            if (audit) View.GONE else View.VISIBLE
        mBinding.iconImage.setThrottledClickListener {
            EntranceConfig.label = "vip_logo"
            navigateTo(requireContext(), "/vision_picture/subscribe/center/page")
        }
        mBinding.secondaryText.setThrottledClickListener {
            // Nothing happens until the carousel has data: when getData() returns null the
            // shopping state is left untouched and no navigation occurs.
            mBinding.previewView.getData()?.let {
                ShoppingState.mode = ShoppingState.Mode.Picture
                ShoppingState.selectedCategory = it
                navigateTo(requireContext(), "/id_album/home")
            }
        }
        // Fetches image categories in the view model's scope; a null result leaves categories
        // unchanged, so the observer is not called.
        viewModel.launch {
            StockRepository.getCategoryList(CategoryTypeEnum.IMAGE)?.let {
                viewModel.categories.value = it
            }
        }

    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(PhotoViewModel::class.java)
    }

    private val viewModel: PhotoViewModel
        get() = mViewModel as PhotoViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mBinding.previewView.pauseAutoPlay()
    }

    override fun onResume() {
        super.onResume()
        // Auto-play resumes only when currentTab holds 16001, and a null or any other value keeps
        // it paused; the show event is tracked on every resume.
        val id = viewModelLazy.currentTab.value
        if (id != null && id == 16001) {
            mBinding.previewView.resumeAutoPlay()
        }
        FunctionPageTracker.trackFunctionPageShow(PageType.PICTURE_PAGE)
    }

}
