package state

/**
 * One-shot events from a view model to its page.
 */
sealed class ViewEvent {
    data class ShowLoading(val show: Boolean, val message: String? = null) : ViewEvent()
    data class ShowToast(val message: String) : ViewEvent()
}
