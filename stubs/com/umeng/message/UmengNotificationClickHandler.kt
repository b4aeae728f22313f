// Stand-in for the Umeng push SDK (not served by any registry): a click opens the app.
package com.umeng.message

import android.content.Context
import android.content.Intent
import com.umeng.message.entity.UMessage

open class UmengNotificationClickHandler {
    open fun dismissNotification(context: Context?, msg: UMessage?) {}

    open fun openActivity(context: Context?, uMessage: UMessage?) {
        context ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        uMessage?.extra?.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
    }
}
