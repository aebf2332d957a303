package com.component.scenesLib.base

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.component.scenesLib.bean.ComponentsData
import io.reactivex.rxjava3.core.Observable

/**
 * A bottom tab whose page is the fragment at [route]. [fragment] is a page fixed in advance (none
 * here); otherwise TabsHelper takes [showFragment] from [fragmentObservable], which builds the
 * route's fragment, or a [FallbackTabFragment] showing the tab name when no fragment answers the
 * route, so that the tab still shows.
 */
open class BaseTab(
    override val type: Int,
    override val tabName: CharSequence,
    override val resId: Int,
    val route: String
) : ITab {

    constructor(data: ComponentsData) : this(data.type, data.tabName, data.tabIcon, data.route)

    open val fragment: Fragment? = null

    /** The page shown in the pager; falls back to [fragment]. */
    var showFragment: Fragment? = null
        get() = field ?: fragment

    open val fragmentObservable: Observable<Fragment>?
        get() = Observable.fromCallable {
            ARouter.getInstance().build(route).navigation() as? Fragment
                ?: FallbackTabFragment.newInstance(tabName)
        }
}
