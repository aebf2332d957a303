package app.base.ui.state

/**
 * The screen's work is loading.
 */
data object UiStateLoading : UiState()
