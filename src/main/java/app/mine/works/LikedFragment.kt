/*
 * Shows the user's liked items as a three-column grid, with an empty state whose link jumps to a
 * home tab. Liked rows come from the DAO query's LiveData and are handed, with the view model, to
 * ListFilterObserver. The view model's likedLiveData is watched by ListSubmitObserver, which is
 * bound to this fragment. Both observers use viewLifecycleOwner, so they detach when the view is
 * destroyed. Tapping a cell is handled by LikedItemClickListener.
 */
package app.mine.works

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import base.recycler.decoration.SpaceItemDecoration
import com.dn.picture.R
import home.config.ShoppingState
import app.databinding.EmptyStateBinding
import app.databinding.LikedPictureBinding
import app.data.DaoProvider
import vision.picture.mine.adapter.WorksAdapter
import e.n.f.f.k.filter.LikedViewModel
import e.n.f.f.k.filter.ListFilterObserver
import app.service2.modular.base.ModularBase
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.ui.util.setThrottledClickListener

@Route(path = "/vision_picture/liked/page")
class LikedFragment : BaseFragment<LikedPictureBinding, BaseViewModel>() {

    /**
     * Lazy, so the same adapter instance serves as the list adapter, the holder of the empty view
     * and the target of the click listener.
     */
    val likedAdapter: WorksAdapter by lazy {
        WorksAdapter()
    }
    private var emptyViewBinding: EmptyStateBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.liked_item_fragment_layout
    }

    override fun initView() {
        val view = binding as LikedPictureBinding
        // 退出
        view.pictureBar.setOnBackClickListener {
            requireActivity().finish()
        }
        view.pictureBar.setTitleRes(R.string.mine_liked)

        view.listView.itemAnimator = null
        view.listView.layoutManager = GridLayoutManager(requireContext(), 3)
        view.listView.adapter = likedAdapter
        emptyViewBinding = EmptyStateBinding.inflate(layoutInflater).also { eb ->
            likedAdapter.setEmptyView(eb.root)
            // 4dp spacing, converted with the application's display density
            val horizontalSpace = (ModularBase.app.resources.displayMetrics.density * 4.0f + 0.5f).toInt()
            val verticalSpace = (ModularBase.app.resources.displayMetrics.density * 4.0f + 0.5f).toInt()
            view.listView.addItemDecoration(SpaceItemDecoration(3, horizontalSpace, verticalSpace, false))
            eb.tvEmptyTip.let {
                it.text = ModularBase.app.resources.getString(R.string.mine_discover_ai_video)
            }
            eb.tvOperationText.let {
                it.text = "${ModularBase.app.resources.getString(R.string.mine_go_and_see)} >"
            }
            eb.flOperation.setThrottledClickListener {
                ShoppingState.navigateToHomeTab(requireActivity(), 16002)
            }
        }

        likedAdapter.setOnItemClickListener(LikedItemClickListener(this))

        // The cast holds because createViewModel returns a LikedViewModel; any other type there
        // would throw here.
        val mvm = viewModel as LikedViewModel
        mvm.likedLiveData.observe(
            viewLifecycleOwner,
            ListSubmitObserver(this)
        )
        DaoProvider.getLikedDao().query().observe(viewLifecycleOwner, ListFilterObserver(mvm))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[LikedViewModel::class.java]
    }

    companion object {
        const val defaultType = 0
    }
}
