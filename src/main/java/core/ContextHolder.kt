package core

import android.content.Context

/**
 * The application context, for code that has no other way to reach it.
 */
object ContextHolder {
    lateinit var context: Context
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
