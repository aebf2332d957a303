package com.calrinex.ui.observer

import androidx.fragment.app.Fragment

/**
 * Result observer of button dialogs: results are the pressed button's code
 * (DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE, ...). A dialog asked for again while already
 * shown reports 0, no button.
 */
class BtnInterfaceObserver(fragment: Fragment) : ReactiveFragmentResultObserver<Int>(fragment) {
    override fun getResult(): Int = 0
}
