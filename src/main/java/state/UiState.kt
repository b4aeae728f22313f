package state

/**
 * The state of a page that shows one thing (not a list).
 */
sealed class UiState {
    data class Loading(val message: String? = null) : UiState()
    data class Refreshing(val refreshing: Boolean) : UiState()
    object Success : UiState()
    data class Error(val message: String? = null) : UiState()
    data class Empty(val message: String? = null) : UiState()
}
