/*
 * Builds the video tab: a two-column placeholder grid, a VIP entry, and observers on an
 * activity-scoped VideoHomeViewModel for categories, loading, banners, goods, completion and liked
 * items. initView registers all observers before launching the banner and category fetches, so
 * results from those fetches reach observers already bound to the view lifecycle. onResume and
 * onPause toggle the ViewModel's loading flag, and the app-bar and page-change listeners in this
 * package read this fragment's binding and viewModel.
 */
package app.home.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.HomeBinding
import app.data.DaoProvider
import com.dn.picture.ui2.SharedViewModel
import app.video.list.VideoListAdapter
import app.home.ui.observer.BannerFetcher
import app.home.ui.observer.CategoryFetcher
import app.home.ui.observer.LiveDataForwarder
import app.home.ui.observer.VideoHomeViewModel
import app.vip.purchase.dialog.EntranceConfig
import com.calrinex.ui.ext.navigateTo
import app.service2.modular.base.ModularBase
import app.ui.util.setThrottledClickListener
import base.recycler.decoration.SpaceItemDecoration
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel

@Route(path = "/vision_picture/tab/video")
class VideoTabFragment : BaseFragment<HomeBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }
    /**
     * Created on first access, so every later access returns the same callback instance.
     */
    val pageChangeCallback by lazy {
        VideoPageChangeListener(
            this
        )
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments that use this provider in the same activity share
        // one VideoHomeViewModel, and its data outlives this fragment's view.
        return ViewModelProvider(requireActivity())[VideoHomeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.video_fragment_layout
    }

    override fun initView() {
        (binding as HomeBinding).apply {
            recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                val adapter = VideoListAdapter()
                setAdapter(adapter)
                // Converts 12dp to pixels with rounding; at density 3.0 this gives 36.5, which
                // toInt truncates to 36.
                val space = ModularBase.app.resources.displayMetrics.density * 12.0f + 0.5f
                val space1 = ModularBase.app.resources.displayMetrics.density * 12.0f + 0.5f

                val spaceDecoration =
                    SpaceItemDecoration(
                        2,
                        space.toInt(),
                        space1.toInt(),
                        false
                    )
                addItemDecoration(spaceDecoration)
                // Fills the grid with ten identical placeholder items of value 1.
                adapter.setList(Array(10) { 1 }.toList())
            }
            imageView.setThrottledClickListener {
                // Records the entry point before navigating to the subscription center.
                EntranceConfig.label = "vip_logo"
                navigateTo(requireContext(),"/vision_picture/subscribe/center/page")
            }

        }
        (viewModel as VideoHomeViewModel).categoryList.observe(viewLifecycleOwner, TabListObserver(this))
        (viewModel as VideoHomeViewModel).loading.observe(viewLifecycleOwner, TurningObserver(this))
        (binding as HomeBinding).appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(
                this
            )
        )
        (viewModel as VideoHomeViewModel).bannerList.observe(viewLifecycleOwner, BannerListObserver(this))
        (viewModel as VideoHomeViewModel).goodsList.observe(viewLifecycleOwner, ListLogObserver.INSTANCE)
        sharedViewModel.currentTab.observe(viewLifecycleOwner, IndexLogObserver.INSTANCE)
        (viewModel as VideoHomeViewModel).finished.observe(viewLifecycleOwner, GuideObserver(this))
        val homeViewModel = viewModel as VideoHomeViewModel
        // Liked-item query results are forwarded into the ViewModel for as long as the view
        // lifecycle lasts.
        DaoProvider.getLikedDao().query().observe(viewLifecycleOwner, LiveDataForwarder(homeViewModel))
        // The banner and category fetches run in separate coroutines, with no ordering between
        // them.
        homeViewModel.launch { BannerFetcher(homeViewModel).fetch() }
        homeViewModel.launch { CategoryFetcher(homeViewModel).fetch() }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Hides loading while the fragment is paused; onResume shows it again.
     */
    override fun onPause() {
        super.onPause()
        (viewModel as VideoHomeViewModel).showLoading(false)
    }

    override fun onResume() {
        super.onResume()
        (viewModel as VideoHomeViewModel).showLoading(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }


    /**
     * Returns the goodId of the first item listed under the first category's goodLabel, or "0"
     * when the category list, that label's entry or the item's data is absent.
     */
    fun getFirstGoodId(): String {
        val categoryVo = (viewModel as VideoHomeViewModel).categoryList.value?.getOrNull(0)

        val tabVideoEntityList =
            (viewModel as VideoHomeViewModel).labelMap[categoryVo?.goodLabel ?: ""]
        return tabVideoEntityList?.getOrNull(0)?.data?.goodId ?: "0"
    }


}
