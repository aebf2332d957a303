package com.dn.picture.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tells the tab pages which tab (by its type) is now selected: sets [SharedViewModel.currentTab]
 * on the main thread and returns once it is set.
 */
suspend fun SwitchTabSuspend(viewModel: SharedViewModel, tabType: Int) {
    withContext(Dispatchers.Main.immediate) {
        viewModel.currentTab.value = tabType
    }
}
