/*
 * Container variant with a toolbar. setupWindow inflates a titled layout and binds the navigation
 * icon to BackClickListener. getContainerId points the inherited fragment placement at the
 * layout's container, and both setTitle overloads copy the title onto the toolbar.
 */
package com.calrinex.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.calrinex.ui.R
import app.service2.ui.activity.BackClickListener
import app.service2.ui.databinding.ContainerTitleBinding

@Route(path = "/ui/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    lateinit var mBinding: ContainerTitleBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        // Does not call super, so the parent's edge-to-edge window setup is skipped, and mBinding
        // is assigned here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        mBinding.toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    /**
     * Reads the lateinit mBinding, so calling it before setupWindow throws.
     */
    override fun getContainerId(): Int = mBinding.container.id

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mBinding.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        mBinding.toolbar.setTitle(titleId)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
