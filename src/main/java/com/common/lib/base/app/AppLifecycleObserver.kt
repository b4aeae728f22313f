/*
 * Tracks whether the app process is in the foreground through one shared observer that BaseApp
 * registers with ProcessLifecycleOwner. Each process start or stop updates foreground and then
 * notifies every registered listener in the order it was added.
 */
package com.common.lib.base.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.common.lib.util.LogUtil
import lifecycle.AppStateListener

/**
 * 应用生命周期监听
 */
object AppLifecycleObserver : DefaultLifecycleObserver {
    /**
     * 应用是不是处于前台
     */
    var foreground = false

    private val listeners by lazy {
        arrayListOf<AppStateListener>()
    }

    @Synchronized
    fun addListener(listener: AppStateListener) {
        listeners.add(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogUtil.info("AppLifecycle", "onStart")
        // The flag is set before notifying, so a listener that reads foreground sees the new
        // value.
        foreground = true
        listeners.forEach { listener ->
            listener.onStateChanged(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogUtil.info("AppLifecycle", "onStop")
        foreground = false
        listeners.forEach { listener ->
            listener.onStateChanged(false)
        }
    }

}
