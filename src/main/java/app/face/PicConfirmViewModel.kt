/*
 * Adds no members to BaseViewModel; the confirm screen uses it as its view model.
 */
package app.face

import com.calrinex.mvvm.base.BaseViewModel

class PicConfirmViewModel : BaseViewModel() {
}
