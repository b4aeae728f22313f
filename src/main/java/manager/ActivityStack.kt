/*
 * Keeps live activities in creation order in one shared companion instance; the lifecycle
 * callbacks add and remove them.
 */
package manager

import android.app.Activity

/**
 * The activities alive, the newest on top.
 */
class ActivityStack private constructor() {
    private val activities = ArrayList<Activity>()

    /**
     * This is null when no activity is alive.
     */
    val topActivity: Activity? get() = activities.lastOrNull()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        // Only the first matching entry is removed, and the others keep their order.
        activities.remove(activity)
    }

    companion object {
        val instance = ActivityStack()
    }
}
