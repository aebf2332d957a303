/*
 * An empty subclass of BaseViewModel that adds no members of its own.
 */
package app.base

import com.calrinex.mvvm.base.BaseViewModel

class AppBaseFragment : BaseViewModel()
