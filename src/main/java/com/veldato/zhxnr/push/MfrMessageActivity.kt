/*
 * Passes the launching intent, at creation and on each later delivery, to a handler created lazily
 * on first use, whose onMessage callback only logs the message's raw content.
 */
package com.veldato.zhxnr.push

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.common.lib.util.LogUtil
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MfrMessageActivity : AppCompatActivity() {
    private val clickHandler by lazy {
        object : UmengNotifyClick() {
            override fun onMessage(msg: UMessage) {
                LogUtil.d("PushMsgActivity", "onMessage: ${msg.raw}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy handler is built on this first access and must get the intent before any later
        // onNewIntent call.
        clickHandler.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        clickHandler.onNewIntent(intent)
    }
}
