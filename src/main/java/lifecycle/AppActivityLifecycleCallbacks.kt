/*
 * Mirrors activity creation and destruction into the shared ActivityStack, so its top is the
 * newest activity still alive. Every other callback does nothing. These callbacks take effect only
 * once they are registered on the Application.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import manager.ActivityStack

/**
 * Keeps ActivityStack in step with the activities' lives.
 */
class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Activities are pushed at creation, not at resume. The top is therefore the newest activity
     * created, not necessarily the one in front.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = ActivityStack.instance.push(activity)
    override fun onActivityDestroyed(activity: Activity) = ActivityStack.instance.remove(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
