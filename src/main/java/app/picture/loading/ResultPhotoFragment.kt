/*
 * Shows a result photo with a horizontal list of category labels that switch which effect result
 * is displayed. The ResultViewModel is shared with the activity, so the result URL, state and
 * labels are common to that activity's fragments. initView wires the list and its click listener
 * and registers observers for the URL, state and label list. It then seeds the data: a given
 * work's link is posted directly; otherwise the view model applies the current selection. The file
 * path reported to the result host is the view model's current result URL.
 */
package app.picture.loading

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.fragment.BaseLoadingFragment
import com.dn.picture.R
import home.config.ShoppingState
import app.databinding.ImageListBaseBinding
import app.tracking.event.TaskProcessTracker
import picture.ui.confirm.adapter.ResultPhotoAdapter
import app.face.ResultViewModel
import com.dn.stock.http.resp.WorksResp
import com.calrinex.mvvm.base.BaseViewModel

class ResultPhotoFragment(private val workData: WorksResp?) :
    BaseLoadingFragment<ImageListBaseBinding, BaseViewModel>(), IResultPage {
    private val viewCache3 = LinkedHashMap<Int, View>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Falls back to an empty string when no category is selected or the selected one has no label
     * name.
     */
    override val title: String
        get() {
            val category = ShoppingState.selectedCategory
            if (category != null && category.labelName != null) {
                return category.labelName
            }
            return ""
        }

    /**
     * This cast holds because createViewModel always returns a ResultViewModel.
     */
    override fun getFilePath(): String = (viewModel as ResultViewModel).getResultUrl()

    val adapter: ResultPhotoAdapter by lazy { ResultPhotoAdapter() }

    override fun getLayoutId(): Int = R.layout.result_photo_fragment_layout

    override fun initView() {
        // Loading is shown first, and this method never dismisses it.
        showLoading()
        val rvList = (this.binding as ImageListBaseBinding).rvList
        adapter.setOnItemClickListener(CategoryClickListener(this))
        rvList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvList.adapter = adapter

        (viewModel as ResultViewModel).resultUrl.observe(viewLifecycleOwner, ImageLoadObserver(this))
        (viewModel as ResultViewModel).state.observe(viewLifecycleOwner, ResultStateObserver(this))
        (viewModel as ResultViewModel).labelList.observe(viewLifecycleOwner, EffectListObserver(this))

        // The observers are already registered when the seed is posted, so ImageLoadObserver
        // receives the first URL.
        val work = workData
        if (work != null) {
            (viewModel as ResultViewModel).resultUrl.postValue(work.workLink)
        } else {
            (viewModel as ResultViewModel).applySelection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun setShowing(isShowing: Boolean) {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        TaskProcessTracker.reportTaskStatus(
            ShoppingState.resolveGoodsId(workData),
            "result_page",
            "show_result"
        )
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so the same instance is shared with that activity's other
        // fragments and outlives this fragment's view.
        return ViewModelProvider(requireActivity()).get(ResultViewModel::class.java)
    }

    fun clearViewCache() {
        viewCache3.clear()
    }
}
