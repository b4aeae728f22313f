package event

/**
 * Posted when the detail of a salary slip has been loaded (and so marked read on the server).
 */
data class SalaryDetailEvent(val salaryId: Long?)
