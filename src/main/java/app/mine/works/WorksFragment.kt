/*
 * Builds a tabbed works page in which an indicator strip and a ViewPager2 share one list of tabs.
 * The kaleidoscope tab is always present; the AI video tab is added only when audit mode is off.
 * The tab count sets the size of both the indicator adapter and WorksPagerAdapter.
 * WorksPageChangeListener forwards pager movement back to the indicator. The view model is scoped
 * to the activity, so other callers using the same activity's provider get the same instance.
 */
package app.mine.works

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.TabsBaseBinding
import picture.works.model.WorksTitleEntity
import e.n.f.f.k.filter.WorksViewModel
import app.service2.ServiceRouter
import app.service2.log.LogFactory
import app.service2.modular.base.ModularBase
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.base.module.audit.config.AuditConfig
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/vision_picture/works/page")
class WorksFragment : BaseFragment<TabsBaseBinding, BaseViewModel>() {

    /**
     * Lazy, so the single instance registered on the pager is the one kept for the fragment's
     * life.
     */
    private val pageChangeListener by lazy { WorksPageChangeListener(this) }

    override fun getLayoutId(): Int {
        return R.layout.works_fragment_layout
    }

    override fun initView() {
        val view = binding as TabsBaseBinding
        // 退出
        view.pictureBar.setOnBackClickListener {
            requireActivity().finish()
        }
        view.pictureBar.setTitleRes(R.string.mine_work)
        val context = requireContext()

        val entities = mutableListOf(
            WorksTitleEntity(1, ModularBase.app.resources.getString(R.string.mine_kaleidoscope))
        )
        // audit mode is assumed when no config service is available
        val auditConfig = ServiceRouter.getService(AuditConfig::class.java, "")
        // A missing service gives null, which becomes true and leaves one tab. If isAudit()
        // returns false, there are two tabs.
        val audit = auditConfig?.isAudit() ?: true
        val msg = "ConfigUtil, audit=[$audit]"
        val logger = LogFactory.scoped("vision:")
        logger.printer.log("", msg, null)
        if (audit.not()) {
            entities.add(WorksTitleEntity(2, ModularBase.app.resources.getString(R.string.mine_ai_video)))
        }
        val pageSwitchConsumer = PageSwitchConsumer(this)
        val navigator = CommonNavigator(context)
        navigator.setReselectWhenLayout(false)
        navigator.setAdjustMode(true)
        navigator.setAdapter(WorksIndicatorAdapter(entities, pageSwitchConsumer))
        view.magicIndicator.setNavigator(navigator)
        // Read after the optional add, so the pager gets 1 or 2 pages to match the indicator.
        val pageCount = entities.size

        // 获取ViewPager2
        val pager = view.pagerView
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps one neighbouring page alive on each side, so with at most two pages, neither is
        // recreated when switching.
        pager.offscreenPageLimit = 1
        pager.registerOnPageChangeCallback(pageChangeListener)

        pager.adapter = WorksPagerAdapter(this, pageCount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[WorksViewModel::class.java]
    }

    companion object {
        const val defaultType = 0
    }
}
