package com.calrinex.mvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.ui.state.UiState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models. Work started with [launch] runs in [viewModelScope], so it is
 * cancelled when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    /** Result of a one-off check (for example face detection), observed by the screen. */
    val statusLiveData = MutableLiveData<Boolean>()

    /** UI state of the screen's work, one of the [UiState] kinds. */
    val state = MutableLiveData<UiState>()

    /**
     * Starts [block] in [viewModelScope] with the given [context] (e.g. a dispatcher) and [start].
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, start, block)
}
