package event

/**
 * Posted when a change elsewhere asks the main screen to refresh its counts.
 */
data class RefreshEvent(val id: Long? = null)
