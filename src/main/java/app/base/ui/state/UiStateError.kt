package app.base.ui.state

/**
 * The screen's work failed with [error].
 */
data class UiStateError(val error: Throwable?) : UiState()
