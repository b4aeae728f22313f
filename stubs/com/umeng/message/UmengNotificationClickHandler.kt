// Stand-in for the Umeng push SDK (not served by any registry): a click opens the activity that
// the message names, or the app's launcher when it names none, with the message's extras.
package com.umeng.message

import android.content.Context
import android.content.Intent
import com.umeng.message.entity.UMessage

open class UmengNotificationClickHandler {
    open fun dismissNotification(context: Context?, msg: UMessage?) {}

    open fun openActivity(context: Context?, uMessage: UMessage?) {
        context ?: return
        val activity = uMessage?.activity
        val intent = if (activity.isNullOrEmpty()) context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            else Intent().setClassName(context, activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        uMessage?.extra?.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
    }
}
