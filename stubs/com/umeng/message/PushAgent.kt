// Stand-in for the Umeng push SDK (not served by any registry). It does the SDK's part on the
// device: registration gives a device token (kept across starts), a delivered message goes to the
// message handler, a click to the click handler, and it keeps the badge and notification settings.
package com.umeng.message

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import java.util.UUID

class PushAgent private constructor(private val context: Context) {
    var notificationPlaySound = 0
    var notificationPlayLights = 0
    var notificationPlayVibrate = 0
    var displayNotificationNumber = 0
    var notificationOnForeground = true
        private set
    var notificationChannelName: String? = null
        private set
    var badgeNum = 0
        private set
    var messageHandler: UmengMessageHandler? = null
        private set
    var notificationClickHandler: UmengNotificationClickHandler? = null
        private set

    val isNotificationEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun setNotificationOnForeground(show: Boolean) {
        notificationOnForeground = show
    }

    fun setNoDisturbMode(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {}

    fun setPushCheck(check: Boolean) {}

    fun setNotificationChannelName(name: String) {
        notificationChannelName = name
    }

    fun setMessageHandler(handler: UmengMessageHandler) {
        messageHandler = handler
    }

    fun setNotificationClickHandler(handler: UmengNotificationClickHandler) {
        notificationClickHandler = handler
    }

    fun setBadgeNum(num: Int) {
        badgeNum = maxOf(num, 0)
    }

    fun changeBadgeNum(delta: Int) = setBadgeNum(badgeNum + delta)

    /** Registers the device: the token is made once and kept. */
    fun register(callback: UPushRegisterCallback) {
        val prefs = context.getSharedPreferences("upush_stub", Context.MODE_PRIVATE)
        val token = prefs.getString("device_token", null)
            ?: UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString("device_token", it).commit() }
        callback.onSuccess(token)
    }

    /** Delivers a message as the push channel does: a notification unless it is a custom message. */
    fun deliver(msg: UMessage, custom: Boolean = false) {
        val handler = messageHandler ?: return
        if (custom) handler.dealWithCustomMessage(context, msg) else handler.dealWithNotificationMessage(context, msg)
    }

    /** The user taps (or swipes away) the notification of [msg]. */
    fun click(msg: UMessage, dismissed: Boolean = false) {
        val handler = notificationClickHandler ?: return
        if (dismissed) handler.dismissNotification(context, msg) else handler.openActivity(context, msg)
    }

    companion object {
        private var agent: PushAgent? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PushAgent =
            agent?.takeIf { it.context == context.applicationContext } ?: PushAgent(context.applicationContext).also { agent = it }
    }
}
