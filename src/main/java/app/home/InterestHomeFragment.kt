/*
 * Shows the intro screen for one interest test. It takes a SubjectEntity placed in DataStore under
 * explore_subject, colours the screen from ShoppingState.currentTab, and fills in the title,
 * question count, duration and intro. On start it stores the subject id under explore_question
 * before opening the test page, so the two DataStore keys carry data in and out of this screen.
 */
package app.home

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.data.entity.SubjectEntity
import app.databinding.ExploreTestBinding
import home.config.ShoppingState
import app.service2.modular.base.ModularBase
import app.service2.store.DataStore
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.base.EmptyViewModel
import com.calrinex.ui.ext.navigateTo
import app.ui.util.setShapeBackground
import app.ui.util.setThrottledClickListener
import app.ui.util.showToast

@Route(path = "/vision_picture/exlopre/interest/home/page")
class InterestHomeFragment : BaseFragment<ExploreTestBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.explore_interesting_fragment
    override fun initView() {
        // The as? cast also turns a value of another type into null, so both a missing entry and a
        // mismatched one show the failure toast and leave the views unfilled.
        val subjectRow = DataStore.lazyInstance()
            .get("explore_subject") as? SubjectEntity
            ?: run {
                showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
                return
            }

        with(mBinding.pictureBar) {
            setReturnIcon(R.drawable.ic_arrow_left)
            // Back finishes the hosting activity rather than popping a fragment.
            setOnBackClickListener { requireActivity().finish() }

            setTitleRes(R.string.explore_interesting_test)
        }

        val subjectStyle = ShoppingState.currentTab

        with(mBinding) {
            //divider
            dividerView.setBackgroundColor(subjectStyle.primaryColor)

            //bg
            rootLayout.setBackgroundColor(subjectStyle.primaryColor)
            exploreIcon.setImageResource(subjectStyle.interestBgRes)
            //shape
            startTestButton.setShapeBackground(R.drawable.shape_home_interest_30,
                subjectStyle.secondaryColor)

            interestingTitle.text = subjectRow.testTitle

            testCountText.text = "${subjectRow.testCount}"
            // The number and the suffix are joined with no space, e.g. estimatedTime 5 becomes 5
            // followed directly by the minute string.
            testDurationText.text =
                "${subjectRow.estimatedTime}${ModularBase.app.resources.getString(R.string.explore_interest_test_minute)}"

            testIntroText.text = subjectRow.testIntro
        }

        mBinding.startTestButton.setThrottledClickListener {
            // The navigation below passes no arguments, so the subject id reaches the next page
            // only through this DataStore entry.
            DataStore.lazyInstance()
                .put("explore_question", subjectRow.id)

            navigateTo(requireContext(),
                "/vision_picture/exlopre/interest/test/page")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[EmptyViewModel::class.java]
}
