/*
 * Shows the current environment's service hosts as a list. initView connects hostAdapter to the
 * list; when an EnvironmentApi service exists, it passes the environment to a ServiceListObserver
 * bound to this fragment, both at start and on every later publish. adapter() returns the same
 * hostAdapter the list draws from.
 */
package app.debug.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.env.api.EnvironmentApi
import app.service2.ServiceRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.calrinex.debug.R
import com.calrinex.ui.base.BaseFragment
import com.calrinex.ui.base.EmptyViewModel
import debug.ui.binding.EnvironmentDetailBindingBase
import debug.ui.binding.HostBindingBase
import androidx.databinding.DataBindingUtil

/**
 * Debug page of the current environment (/debug/environment): whether it is the test one, its
 * type, and the hosts of its services, one per row.
 */
@Route(path = "/debug/environment")
class EnvironmentDetailFragment : BaseFragment<EnvironmentDetailBindingBase, EmptyViewModel>() {

    private val hostAdapter = HostAdapter()

    fun adapter(): HostAdapter = hostAdapter

    override fun getLayoutId(): Int = R.layout.debug_environment_detail

    /**
     * NewInstanceFactory builds EmptyViewModel through its no-argument constructor, and the
     * instance lives in this fragment's ViewModelStore.
     */
    override fun createViewModel(): EmptyViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EmptyViewModel::class.java)

    override fun initView() {
        requireActivity().title = "environment"
        binding.environmentList.layoutManager = LinearLayoutManager(requireContext())
        binding.environmentList.adapter = hostAdapter
        // With no EnvironmentApi service, initView stops here and the list keeps zero rows.
        val service = ServiceRouter.findService(EnvironmentApi::class.java, "") ?: return
        val observer = ServiceListObserver(this)
        // The current environment shows at once, and again on each switch.
        if (service.environmentLiveData.value == null) observer.onChanged(service.config())
        // LiveData.observe replays a non-null current value once the view is started, so the
        // direct call above runs only when the value is null and the first environment is not
        // delivered twice.
        service.environmentLiveData.observe(viewLifecycleOwner, observer)
    }

    /** Rows of service hosts, each in a HostBinding row. */
    class HostAdapter : RecyclerView.Adapter<HostAdapter.Holder>() {
        /**
         * The rows to show; getItemCount and onBindViewHolder both read this list, indexed by row
         * position.
         */
        @JvmField
        var items: List<String> = emptyList()

        class Holder(val binding: HostBindingBase) : RecyclerView.ViewHolder(binding.root)

        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.debug_host_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.host.text = items[position]
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val CODE = 0
    }
}
