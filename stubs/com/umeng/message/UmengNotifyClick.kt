// Stand-in for the Umeng push SDK (not served by any registry): reads the message that a vendor
// channel's click hands to its landing activity (intent extra "body", the message's JSON).
package com.umeng.message

import android.app.Activity
import android.content.Intent
import com.umeng.message.entity.UMessage
import org.json.JSONObject

abstract class UmengNotifyClick {
    abstract fun onMessage(msg: UMessage)

    fun onCreate(activity: Activity, intent: Intent?) = onNewIntent(intent)

    fun onNewIntent(intent: Intent?) {
        val body = intent?.getStringExtra("body") ?: return
        onMessage(UMessage(JSONObject(body)))
    }
}
