/*
 * Keeps the first root view it creates and returns it again whenever the fragment recreates its
 * view, so createView runs only once per instance. Every show variant does nothing when the
 * fragment is already added, which prevents a second add of the same fragment.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.core.lifecycle.FragmentPresenter

/**
 * 带视图缓存的 [AppCompatDialogFragment]。
 *
 * 再次调用 [onCreateView] 时复用已创建的 View（先从原父布局中移除），
 * 不再重复创建；已添加时不会重复 show。
 */
abstract class CachedViewDialogFragment : AppCompatDialogFragment() {

    /**
     * Survives onDestroyView, so later view creations reuse the same view tree.
     */
    private var rootView: View? = null

    /** 公共 Presenter 机制 */
    protected val presenter = lazy { FragmentPresenter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned.
        rootView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            return it
        }
        return createView(inflater, container, savedInstanceState).also { rootView = it }
    }

    /** 创建根视图，仅在没有缓存的视图时调用 */
    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns 0 in place of a back-stack id when the show is skipped.
        return if (!isAdded) super.show(transaction, tag) else 0
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.showNow(manager, tag)
    }
}
