/*
 * Shows one interest-test question at a time with its options. initView reads the paper id from
 * DataStore under "explore_question" and closes the activity if it is missing. Otherwise it sets
 * up the bar, background, list and clicks, observes the three LiveData of InterestTestViewModel
 * through observer classes, and asks for the first question. mutex and loadingDialog are internal
 * so the loadNextTest extension can use them when moving forward.
 */
package app.home

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.service2.log.LogFactory
import app.service2.store.DataStore
import app.databinding.TestListBaseBinding
import app.interest.dialog.LoadingDialog
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.ui.util.setThrottledClickListener
import app.ui.util.showToast
import app.service2.modular.base.ModularBase
import app.vip.ui.state.InterestTestViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import explore.adapter.InterestTestAdapter
import home.config.ShoppingState
import kotlinx.coroutines.sync.Mutex

/**
 * 兴趣测试答题页
 * 展示当前题目及选项, 支持返回上一题
 */
@Route(path = "/vision_picture/exlopre/interest/test/page")
class InterestingTestFragment : BaseFragment<TestListBaseBinding, BaseViewModel>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * 试卷的id
     */
    internal var subjectId: Long = -1

    /**
     * 协程锁, 用于保证每次只有最多一个协程运行
     */
    internal val mutex by lazy {
        // Shared with loadNextTest, which runs its whole advance step under this lock, so a second
        // call waits until the first finishes.
        Mutex()
    }

    /**
     * Progress Dialog
     */
    internal val loadingDialog by lazy {
        // Created on first use, because requireContext needs the fragment to be attached.
        LoadingDialog(requireContext())
    }

    val adapter by lazy {
        InterestTestAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.explore_interesting_test
    }

    override fun initView() {
        // 获取试卷id
        subjectId = DataStore.getInstance()!!.get("explore_question") as? Long ?: -1L
        LogFactory.scoped("vision:").printer.log("", "subject_id: $subjectId", null)

        // 无效id: 提示并关闭页面
        if (subjectId == -1L) {
            // 非法跳转
            showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            // Finishing and returning here skips all view and observer setup for a missing or
            // non-Long id.
            requireActivity().finish()
            return
        }

        binding.apply {
            // 返回按钮: 关闭页面
            pictureBar.apply {
                setReturnIcon(R.drawable.ic_arrow_left)
                setOnBackClickListener { requireActivity().finish() }
            }

            // 背景色
            rootLayout.setBackgroundColor(ShoppingState.currentTab.primaryColor)

            // Options are shown as a vertical list, and item taps go to TestItemClickListener.
            testList.layoutManager = LinearLayoutManager(requireContext())
            // Item clicks are routed to TestItemClickListener, which holds this fragment.
            adapter.apply {
                // item子项点击事件
                setOnItemClickListener(TestItemClickListener(this@InterestingTestFragment))
            }
            testList.adapter = adapter

            // Both lastImage and currentTestNo go back one question, throttled to limit repeated
            // taps.
            setThrottledClickListener(lastImage) {
                submitAnswer()
            }

            setThrottledClickListener(currentTestNo) {
                submitAnswer()
            }

            viewModel.apply {
                // The fragment is the lifecycle owner, so updates stop once it is destroyed.
                progress.observe(this@InterestingTestFragment, ChineseNumberTitleObserver(this@InterestingTestFragment))
                currentQuestion.observe(this@InterestingTestFragment, TestInfoObserver(this@InterestingTestFragment))
                options.observe(this@InterestingTestFragment, ListObserver(this@InterestingTestFragment))
                // Loads the first question for the id read above; the data arrives through the
                // observers registered just before.
                fetchFirstQuestion(subjectId)
            }
        }
    }

    /**
     * Goes back one question, despite its name. It clears the selection, lowers progress by one,
     * then fetches using whatever value progress holds after that. progress must be non-null here,
     * or the !! throws.
     */
    private fun submitAnswer() {
        // 清除当前选中(如果有的话)
        adapter.selectedPosition = null
        // 获取上一题的数据
        viewModel.adjustProgress(-1)
        viewModel.fetchPreviousQuestion(viewModel.progress.value!!.toInt())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy loadingDialog here creates it if it was never shown, and then dismisses
        // it.
        loadingDialog?.dismiss()
    }

    override fun createViewModel(): BaseViewModel {
        // The ViewModel is scoped to this fragment and is an InterestTestViewModel, so the cast in
        // getViewModel holds.
        return ViewModelProvider(this)[InterestTestViewModel::class.java]
    }

    override fun getViewModel(): InterestTestViewModel {
        return super.getViewModel() as InterestTestViewModel
    }

    override fun getBinding(): TestListBaseBinding {
        return super.getBinding() as TestListBaseBinding
    }

}
