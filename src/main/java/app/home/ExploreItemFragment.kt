/*
 * Shows one page of the explore pager as a vertical list: the page index comes from the fragment's
 * arguments, item child clicks go to InterestItemChildClickListener, and list data reaches
 * SubjectListObserver after exploreTestTypeCoroutine runs on an IO thread. Its ExploreViewModel is
 * scoped to this page fragment, so each page has its own instance.
 */
package app.home

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dn.picture.R
import app.databinding.VideoListBaseBinding
import app.vip.ui.state.exploreTestTypeCoroutine
import app.home.adapter.InterestProvider
import app.vip.ui.state.ExploreViewModel
import app.service2.modular.base.ModularBase
import com.calrinex.ui.base.BaseFragment
import app.ui.util.showToast
import com.calrinex.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreItemFragment : BaseFragment<VideoListBaseBinding, BaseViewModel>() {
    private var position: Int? = null

    val adapterLazy: Lazy<InterestProvider> = lazy { InterestProvider() }

    override fun getLayoutId() = R.layout.explore_item_fragment_layout
    override fun initView() {
        // Only a null arguments bundle triggers the toast and the early return; Bundle.getInt
        // yields 0 when the key is absent, so a bundle without pos_id loads as page 0.
        position = arguments?.getInt("pos_id")
            ?: run {
                showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
                return
            }

        with(mBinding.recyclerView) {
            //关闭局部刷新问题
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            // The lazily created adapter lives as long as the fragment, so a rebuilt view
            // reattaches the same instance and gives it a fresh click listener.
            adapter = adapterLazy.value.also {
                it.setOnItemChildClickListener(InterestItemChildClickListener(this@ExploreItemFragment))
            }
        }

        if (position != null) {
            viewModelOf().lazyData.value.observe(this, SubjectListObserver(this))

            val exploreViewModel = viewModelOf()
            // The IO dispatcher keeps this work off the main thread, and viewModelScope cancels it
            // when the view model is cleared.
            exploreViewModel.viewModelScope.launch(context = Dispatchers.IO) {
                exploreTestTypeCoroutine(exploreViewModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[ExploreViewModel::class.java]

    private fun viewModelOf() = viewModel as ExploreViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
