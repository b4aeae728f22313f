// Stand-in for the Umeng push SDK (not served by any registry): shows a delivered notification.
package com.umeng.message

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.umeng.message.entity.UMessage

open class UmengMessageHandler {
    open fun dealWithCustomMessage(context: Context, msg: UMessage?) {}

    open fun dealWithNotificationMessage(context: Context, msg: UMessage?) {
        val notification = getNotification(context, msg) ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(msg?.raw?.optString("msg_id")?.hashCode() ?: 0, notification)
    }

    open fun getNotification(context: Context, msg: UMessage?): Notification? {
        val channelName = PushAgent.getInstance(context).notificationChannelName ?: "upush"
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(msg?.title)
            .setContentText(msg?.text)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "upush_default"
    }
}
