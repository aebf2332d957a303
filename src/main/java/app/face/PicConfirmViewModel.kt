package app.face

import app.core.viewmodel.BaseViewModel

/**
 * Adds no members. The fragment relies only on statusLiveData and launch from BaseViewModel.
 */
class PicConfirmViewModel : BaseViewModel() {
}
