/*
 * Empty view model that WebFragment hands to its base class through createViewModel.
 */
package app.vip.result

import com.calrinex.mvvm.base.BaseViewModel

class WebViewModel : BaseViewModel() {
}
