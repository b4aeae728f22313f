package state

/**
 * The state of a paged list, as GYBaseListViewModel reports it.
 */
sealed class ListState {
    object Loading : ListState()
    data class Refreshing(val refreshing: Boolean) : ListState()
    /** The whole list was replaced. */
    object Refreshed : ListState()
    /** [count] items were added at [start]; more pages may follow. */
    data class Appended(val start: Int, val count: Int) : ListState()
    /** [count] items were added at [start]; this was the last page. */
    data class AppendedEnd(val start: Int, val count: Int) : ListState()
    object LoadMoreFailed : ListState()
    data class Error(val message: String?) : ListState()
    data class Empty(val message: String?) : ListState()
}
