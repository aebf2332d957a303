/*
 * Holds the current tab as observable LiveData, starting at 16001, for screens that share this
 * view model.
 */
package com.dn.picture.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.calrinex.mvvm.base.BaseViewModel

class SharedViewModel : BaseViewModel() {

    val currentTab = MutableLiveData<Int>(16001)

    fun switchTab(tabIndex: Int) {
        // viewModelScope runs on the main dispatcher, where setting LiveData.value is allowed.
        viewModelScope.launch {
            currentTab.value = tabIndex
        }
    }
}
