package app.base.ui.state

/**
 * State of a screen's background work, posted to BaseViewModel.state.
 */
sealed class UiState
