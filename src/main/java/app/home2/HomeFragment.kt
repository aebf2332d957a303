/*
 * Runs the home tab: a scrolling goods list under a collapsing app bar whose banner fades out
 * while the toolbar fades in as the bar scrolls. initView sizes a spacer to the status bar, then
 * links scroll offset to the two alphas and to starting or stopping the banner in the view model.
 * It routes list item and child taps to navigation and click tracking, and observes the view
 * model's LiveData: interestTests builds indicator views cached in viewCache, bannerTurning marks
 * the selected one, and records fills the adapter. Lifecycle callbacks pause and resume the banner
 * and clear the cache when the view is destroyed.
 */
package app.home2

import androidx.core.graphics.ColorUtils
import com.calrinex.ui.ext.navigateTo
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.HomePageAdapter
import app.home.item.GoodsPairItem
import app.home.fetch.HomeViewModel
import app.module.feature.ui.home.goods.nav.GoodsNavigator
import app.home.adapter.AdapterEventListener
import app.home.common.appbar.BaseAppBarListener
import app.vip.purchase.dialog.EntranceConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.HomeAppBarBaseBinding
import com.dn.stock.http.resp.GoodsVo
import com.google.android.material.appbar.AppBarLayout
import app.data.entity.SubjectEntity
import home.config.ExploreStyle
import home.config.ShoppingState
import app.service2.log.LogFactory as Logger
import app.service2.modular.base.ModularBase
import kotlin.math.roundToInt
import app.service2.store.DataStore
import app.ui.util.setThrottledClickListener
import com.calrinex.ui.base.BaseFragment
import stat.base.PageType
import app.tracking.event.FunctionPageTracker

@Route(path = "/vision_picture/tab/home")
class HomeFragment : BaseFragment<HomeAppBarBaseBinding, HomeViewModel>() {
  companion object {
    /**
     * Index into the interestTests list of the indicator that is clicked automatically once
     * records already holds items.
     */
    const val DEFAULT_POSITION = 0
  }

  /**
   * Indicator views keyed by each interestTests element's hashCode; the same key is the view id,
   * the value passed to setCurrentBannerIndex, and what bannerTurning values are compared against.
   * Elements with equal hash codes share one view.
   */
  private val viewCache = mutableMapOf<Int, View>()

  /**
   * Shared between the adapter and homeList so nested lists can reuse view holders.
   */
  private val recycledPool by lazy { RecyclerView.RecycledViewPool() }

  private val toolbarHeight by lazy {
    // Read once, on the first scroll callback, so later size changes of the banner are not
    // reflected.
    mBinding.bannerView.measuredHeight
  }

  val goodsAdapter by lazy { HomePageAdapter(pool = recycledPool) }

  override fun getLayoutId() = R.layout.home_page_fragment

  override fun initView() {
    val fakeBar = mBinding.fakeBar
    val params = fakeBar.layoutParams as ViewGroup.LayoutParams
    val context = requireContext()
    // status bar height, scaled to this context's density when the system value is smaller
    var statusBarHeight = 0
    // If the identifier is not found it is 0 and a NotFoundException is ignored; in both cases the
    // spacer height stays 0.
    try {
      val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
      if (identifier > 0) {
        val contextSize = context.resources.getDimensionPixelSize(identifier)
        val systemSize = Resources.getSystem().getDimensionPixelSize(identifier)
        // A larger context value is rescaled by system density over context density, e.g. 72 × 2 /
        // 3 = 48 before it is rounded.
        statusBarHeight = if (systemSize >= contextSize) {
          systemSize
        } else {
          val density = context.resources.displayMetrics.density
          (contextSize * Resources.getSystem().displayMetrics.density / density).roundToInt()
        }
      }
    } catch (ignored: Resources.NotFoundException) {
    }
    params.height = statusBarHeight
    fakeBar.layoutParams = params
    mBinding.ivMember.setThrottledClickListener {
      // The label is set before navigating to the subscribe page.
      EntranceConfig.label = "vip_logo"
      navigateTo(requireContext(), "/vision_picture/subscribe/center/page")
    }
    // Only the alpha of this colour changes during scrolling.
    val originalColor = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
    // Captured by the listener and kept between callbacks.
    var deep = 0f
    var beforeColorAlphaDiff = 0f
    mBinding.appBarLayout.addOnOffsetChangedListener(object : BaseAppBarListener() {
      override fun onScrollOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Example: offset 60 with toolbarHeight 200 gives deep 0.3, so the banner alpha becomes
        // 0.7 and the toolbar colour gets 255 × 0.3 = 76.5 before it is rounded.
        deep = offset.toFloat() / toolbarHeight
        beforeColorAlphaDiff = 1 - deep
        // A positive difference means the offset is still below toolbarHeight; at or beyond it the
        // toolbar is fully opaque and the banner is hidden.
        if (beforeColorAlphaDiff > 0f) {
          with(mBinding) {
            toolBar.setBackgroundColor(ColorUtils.setAlphaComponent(originalColor, (255 * deep).roundToInt()))
            bannerView.alpha = beforeColorAlphaDiff
          }
          // The banner runs only when the difference is exactly 1, which means offset 0; any
          // partial scroll stops it.
          if (beforeColorAlphaDiff == 1f) {
            mViewModel.startBanner()
          } else {
            mViewModel.stopBanner()
          }
        } else {
          with(mBinding) {
            toolBar.setBackgroundColor(ColorUtils.setAlphaComponent(originalColor, 255))
            bannerView.alpha = 0f
          }
          mViewModel.stopBanner()
        }
      }

      // Applies the same fully scrolled state as the else branch above.
      override fun onAppBarCollapsed() {
        with(mBinding) {
          bannerView.alpha = 0f
          toolBar.setBackgroundColor(ColorUtils.setAlphaComponent(originalColor, 255))
        }
        mViewModel.stopBanner()
      }
    })
    mBinding.homeList.setOnTouchListener { _, _ ->
      viewCache.iterator().forEach { it.value.onTouchEvent(null) }
      // Returning false leaves the touch unconsumed, so the list still scrolls.
      false
    }
    mBinding.homeList.run {
      setRecycledViewPool(recycledPool)
      layoutManager = LinearLayoutManager(requireContext())
      // adapter
      goodsAdapter.loader = object : AdapterEventListener {
        // Keys 2 and 3 treat data as GoodsVo. If the cast fails, null is passed to the navigator
        // and the tracked id comes from ShoppingState.resolveGoodsId(null). Other keys are only
        // logged.
        override fun onItemAction(key: Int, view: View, data: Any) {
          Logger.scoped("vision:").printer.log("", "$key -- $data", null)
          when (key) {
            2, 3 -> {
              val possible = data as? GoodsVo
              GoodsNavigator.navigate(
                context = requireContext(),
                vo = possible
              )
              val goodIdStr = possible?.appGoodsId?.toString() ?: ShoppingState.resolveGoodsId(null)
              FunctionPageTracker.trackFunctionPageClick(PageType.HOME_PAGE, goodIdStr)
            }
          }
        }

        // Key 1 handles a pair of goods, where the tapped view id decides which goods to open. Key
        // 4 reacts only to the start-test button and stores the subject before navigating.
        override fun onChildAction(key: Int, view: View, innerPos: Int, data: Any) {
          when (key) {
            1 -> {
              val possible = data as? GoodsPairItem
              if (possible != null) {
                when (view.id) {
                  R.id.iv_first -> GoodsNavigator.navigate(requireContext(), possible.first)
                  R.id.iv_second -> GoodsNavigator.navigate(requireContext(), possible.second)
                }
                // Any view other than iv_second tracks the first item, even when no navigation
                // happened above.
                val picked = if (view.id == R.id.iv_second) possible.second else possible.first
                val goodIdStr = picked?.appGoodsId?.toString() ?: ShoppingState.resolveGoodsId(null)
                FunctionPageTracker.trackFunctionPageClick(PageType.HOME_PAGE, goodIdStr)
              }
            }
            4 -> {
              if (view.id == R.id.tv_interest_start_test) {
                val get = data as? SubjectEntity
                get?.let {
                  // innerPos selects the explore style tab.
                  ShoppingState.currentTab = ExploreStyle.fromIndex(innerPos)
                  // DataStore's shared instance is created on first use here.
                  if (DataStore.instance == null) {
                    DataStore.instance = DataStore()
                  }
                  DataStore.instance!!.put("explore_subject", it)
                  navigateTo(requireContext(), "/vision_picture/exlopre/interest/home/page")
                  FunctionPageTracker.trackFunctionPageClick(
                    page = PageType.HOME_PAGE,
                    param2 = ShoppingState.resolveGoodsId(null)
                  )
                }
              }
            }
          }
        }
      }
      adapter = goodsAdapter
    }
    mViewModel.apply {
      // observer
      interestTests.observe(viewLifecycleOwner, BannerSetupObserver(this@HomeFragment))
      // Registered after BannerSetupObserver on the same LiveData. An empty list leaves the
      // existing indicators untouched.
      interestTests.observe(viewLifecycleOwner, Observer {
        if (it.isNotEmpty()) {
          it.forEach { type ->
            val hash = type.hashCode()
            // Only hashes not yet cached get a new 16×16 pixel view with 12 pixel side margins;
            // these sizes are raw pixels, not dp.
            if (viewCache[hash] == null) {
              viewCache[hash] = type.createView(requireContext()).apply {
                id = hash
                setOnClickListener { _ ->
                  mViewModel.setCurrentBannerIndex(hash)
                }
              }
              mBinding.bannerList.run {
                addView(viewCache[hash], LinearLayout.LayoutParams(16, 16).apply {
                  leftMargin = 12
                  rightMargin = 12
                })
              }
            }
          }
          // The default indicator is clicked only if records already has items; otherwise no
          // indicator is selected here.
          mViewModel.records.value?.also { list ->
            if (list.isNotEmpty()) {
              viewCache[it.elementAt(DEFAULT_POSITION).hashCode()]?.performClick()
            }
          }
        }
      })
      bannerTurning.observe(viewLifecycleOwner, Observer {
        // Example: with keys A and B and an emitted value B, only B's view becomes selected.
        viewCache.forEach { entry ->
          val same = entry.key == it
          val childAt = viewCache[entry.key]
          childAt?.isSelected = same
        }
      })
      records.observe(viewLifecycleOwner, Observer {
        // An empty list is ignored, so the adapter keeps what it showed before.
        if (it.isNotEmpty()) {
          goodsAdapter.setList(it)
        }
      })
      // then fetch
      loadHomeData()
    }
  }

  override fun onPause() {
    super.onPause()
    // Paired with startBanner in onResume, which runs regardless of the current app bar offset.
    mViewModel.stopBanner()
  }

  override fun onResume() {
    super.onResume()
    mViewModel.startBanner()
    FunctionPageTracker.trackFunctionPageShow(
      page = PageType.HOME_PAGE
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After the view is recreated, the next interestTests emission adds new indicators to the new
    // bannerList.
    viewCache.clear()
  }

  /**
   * Scoped to the fragment, so the view model outlives view recreation.
   */
  override fun createViewModel() = ViewModelProvider(this).get(HomeViewModel::class.java)
}
