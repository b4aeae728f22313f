/*
 * Closes itself on every intent it receives, at creation or through onNewIntent, because
 * handleIntent ignores the intent and only calls finish.
 */
package com.veldato.zhxnr.push

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class UPushMessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        finish()
    }
}
