/*
 * Builds the explore tab screen: it sizes a spacer to the status bar height, fades the toolbar
 * background in as the app bar scrolls, and hands the view model's explore items, loading flag and
 * tab titles to their own observers. initView wires all of this once, starts the banner fetch in
 * the view model and then posts a one-entry title list. The offset listener, onPause and onResume
 * all call showLoading or hideLoading on the same view model, so whichever runs last decides that
 * state. The view model is created per fragment and cast back to ExploreViewModel through
 * viewModelOf.
 */
package app.home

import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.ExploreFragmentBinding
import app.home.common.appbar.BaseAppBarListener
import app.vip.ui.state.ExploreViewModel
import app.vip.purchase.dialog.EntranceConfig
import com.google.android.material.appbar.AppBarLayout
import app.service2.modular.base.ModularBase
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.ext.navigateTo
import androidx.core.graphics.ColorUtils
import app.vip.ui.state.fetchBannerCoroutine
import app.ui.util.setThrottledClickListener
import kotlin.math.roundToInt

@Route(path = "/vision_picture/tab/explore")
class ExploreFragment : BaseFragment<ExploreFragmentBinding, BaseViewModel>() {
    /**
     * Read on first access, which is the first scroll event, and kept afterwards, so later changes
     * to the banner's height are not picked up; it is the distance over which the toolbar fade
     * runs.
     */
    private val fakeBarHeight by lazy {
        mBinding.bannerView.measuredHeight
    }

    //forwards the pager's page events to the magic indicator's navigator
    val pageCallback by lazy { PageChangeForwarder(this) }

    override fun getLayoutId() = R.layout.explore_fragment
    override fun initView() {
        //修正标题栏高度 以适应状态栏高度大小
        mBinding.fakeBar.updateLayoutParams {
            // Prefers the system's status bar size; when the app's resources report a larger
            // value, the app value is rescaled by the ratio of system to app density, e.g. 72 px
            // at app density 3 with system density 2.625 gives round(72 × 2.625 / 3) = 63. A
            // missing resource id or a failed lookup leaves the height at 0.
            height = requireContext().run {
                try {
                    val resourceId: Int = Resources.getSystem()
                        .getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        val calculatedLayoutSize: Int = resources.getDimensionPixelSize(resourceId)
                        val accurateStatusBarSize: Int =
                            Resources.getSystem().getDimensionPixelSize(resourceId)
                        if (accurateStatusBarSize >= calculatedLayoutSize) {
                            accurateStatusBarSize
                        } else {
                            /* Seems like the system's UI-ScaleFactor differs from the real display density */
                            (calculatedLayoutSize * Resources.getSystem().displayMetrics.density / resources.displayMetrics.density).roundToInt()
                        }
                    } else {
                        0
                    }
                } catch (e: Resources.NotFoundException) {
                    0
                }
            }
        }

        mBinding.memberIcon.setThrottledClickListener {
            EntranceConfig.label = "vip_logo"

            navigateTo(requireContext(), "/vision_picture/subscribe/center/page")
        }

        val fakeBarDisplayColor =
            ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
        var fakeBarDisplayAlpha = 0f
        var opacity = 0f
        mBinding.appBar.addOnOffsetChangedListener(object :
            BaseAppBarListener() {
            override fun onScrollOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                //the alpha share the entire offset distance
                fakeBarDisplayAlpha = (verticalOffset / fakeBarHeight.toFloat())
                opacity = 1 - fakeBarDisplayAlpha

                if (opacity > 0f) {
                    mBinding.toolBar.setBackgroundColor(
                        ColorUtils.setAlphaComponent(fakeBarDisplayColor, (255 * fakeBarDisplayAlpha).roundToInt())
                    )
                    if (opacity == 1f) {
                        viewModelOf().showLoading()
                        mBinding.exploreTitle.visibility = View.GONE
                    } else {
                        viewModelOf().hideLoading()
                        mBinding.exploreTitle.visibility = View.VISIBLE
                    }
                } else {
                    // Opacity at or below 0 means the offset has reached the banner height, so the
                    // toolbar is drawn fully opaque.
                    mBinding.toolBar.setBackgroundColor(
                        ColorUtils.setAlphaComponent(fakeBarDisplayColor, 255)
                    )
                    mBinding.exploreTitle.visibility = View.VISIBLE
                    viewModelOf().hideLoading()
                }
            }

            // Collapsing applies the same end state as a fully scrolled offset: opaque toolbar,
            // visible title and hideLoading.
            override fun onAppBarCollapsed() {
                mBinding.exploreTitle.visibility = View.VISIBLE
                mBinding.toolBar.setBackgroundColor(
                    ColorUtils.setAlphaComponent(fakeBarDisplayColor, 255)
                )
                viewModelOf().hideLoading()
            }
        })
        mBinding.scrollExplore.setOnTouchListener(BannerTouchListener(this))

        // These observers use viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModelOf().exploreItems.observe(viewLifecycleOwner, BannerListObserver(this))

        viewModelOf().loading.observe(viewLifecycleOwner, TurningStateObserver(this))

        viewModelOf().titles.observe(viewLifecycleOwner, TabListObserver(this))
        val exploreViewModel = viewModelOf()
        // fetchBannerCoroutine runs inside the view model's launch and receives the view model
        // itself as its argument.
        exploreViewModel.launch { fetchBannerCoroutine(exploreViewModel) }
        // postValue delivers on the main thread later, so TabListObserver receives this
        // single-title list only after initView returns.
        viewModelOf().titles.postValue(mutableListOf("TabTest"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        viewModelOf().hideLoading()
    }

    override fun onResume() {
        super.onResume()

        // Paired with the hideLoading in onPause, so returning to the tab restores the loading
        // flag until the next scroll event changes it.
        viewModelOf().showLoading()
    }

    /**
     * ViewModelProvider(this) scopes the ExploreViewModel to this fragment; it outlives
     * configuration changes and is a separate instance from the ones the item fragments create.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[ExploreViewModel::class.java]

    /**
     * Relies on createViewModel returning an ExploreViewModel; any other type would throw
     * ClassCastException here.
     */
    private fun viewModelOf() = viewModel as ExploreViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
