package intent

/**
 * What a list page asks of its view model: the first load, a refresh, a reload with the
 * refresh spinner, or the next page.
 */
sealed class ListIntent {
    object Load : ListIntent()
    object Refresh : ListIntent()
    object Reload : ListIntent()
    object LoadMore : ListIntent()
}
