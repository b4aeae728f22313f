package action

/**
 * What a detail page asks of its view model: the first load (Refresh, shown as loading) or a
 * reload by pulling (Reload, shown as refreshing).
 */
sealed class StagingAction {
    object Refresh : StagingAction()
    object Reload : StagingAction()
}
