/*
 * Gives fragments one loading dialog, built on first use and not cancelable, which subclasses show
 * with a message and hide; onDestroy dismisses it so it cannot stay on screen after the fragment
 * is gone.
 */
package base.fragment

import androidx.databinding.ViewDataBinding
import app.ui.dialog.LoadingDialog
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel

/**
 * @Desc :  实现了基础的加载弹窗逻辑
 */
abstract class BaseLoadingFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseFragment<T, VM>() {

    protected val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(
            requireContext()
        ).apply {
            setCancelable(false)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }


    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }


    /**
     * Calling it while the dialog is already showing only replaces the message, so repeated calls
     * never stack dialogs.
     */
    fun showLoading(msg: String = "") {
        loadingDialog.setMessage(msg)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

}
