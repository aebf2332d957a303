package com.calrinex.ui.base

import com.calrinex.mvvm.base.BaseViewModel

/**
 * View model without state, for screens whose base class needs one but that keep no state of
 * their own. Has a no-arg constructor, so any ViewModelProvider factory can create it.
 */
class EmptyViewModel : BaseViewModel()
