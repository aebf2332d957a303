/*
 * Shows two lines of advance config that start as placeholder text. Observers bound to this
 * fragment rewrite them: one on the audit service's status LiveData and one on
 * ConfigLoader.adStatus, both tied to the view lifecycle.
 */
package app.debug.ui

import androidx.lifecycle.ViewModelProvider
import app.service2.ServiceRouter
import app.service2.advance.data.ConfigLoader
import app.service2.audit.api.provider.AuditService
import com.alibaba.android.arouter.facade.annotation.Route
import com.calrinex.debug.R
import com.calrinex.ui.base.BaseFragment
import com.calrinex.ui.base.EmptyViewModel
import debug.ui.binding.TitleBindingBase

/**
 * Debug page of the advance config (/debug/cfg): the audit status and the ad switches last
 * loaded from the server, kept up to date.
 */
@Route(path = "/debug/cfg")
class TitleFragment : BaseFragment<TitleBindingBase, EmptyViewModel>() {

    override fun getLayoutId(): Int = R.layout.debug_title

    override fun createViewModel(): EmptyViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EmptyViewModel::class.java)

    override fun initView() {
        requireActivity().title = "config"
        binding.advanceCfg.text = "是否审核状态: 未加载"
        binding.activityCfg.text = "bh是否启用: 未加载"
        // A missing AuditService skips its observer, so the audit line keeps its placeholder;
        // observing through viewLifecycleOwner stops updates once the view is destroyed.
        ServiceRouter.findService(AuditService::class.java, "")?.getAuditStatusLiveData()
            ?.observe(viewLifecycleOwner, AuditStatusObserver(this))
        ConfigLoader.adStatus.observe(viewLifecycleOwner, AdStatusObserver(this))
    }

    companion object {
        const val CODE = 0
    }
}
