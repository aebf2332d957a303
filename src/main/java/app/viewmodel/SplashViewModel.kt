package app.viewmodel

import com.calrinex.mvvm.base.BaseViewModel

/**
 * View model of the splash screen. The start-up steps keep their state in the fragment and its
 * step runner, so this one holds none.
 */
class SplashViewModel : BaseViewModel()
