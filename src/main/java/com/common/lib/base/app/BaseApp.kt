/*
 * Base Application that stores itself for global access, then registers the process lifecycle
 * observer and an activity lifecycle callback.
 */
package com.common.lib.base.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import lifecycle.AppActivityLifecycleCallbacks

abstract class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        mApp = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())
    }

    companion object {
        /**
         * Reading this before onCreate runs throws UninitializedPropertyAccessException.
         */
        private lateinit var mApp: Application

        fun getApp(): Application = mApp

        /**
         * Renames the JVM getter to app() so it does not clash with the getApp() function.
         */
        @get:JvmName("app")
        val app: Application get() = mApp

        fun requireApp() = mApp
    }
}
