package com.common.lib.util

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops the clicks that come within [interval] ms of the last one taken.
 */
class DebouncedClickListener(private val interval: Long = 500L, private val onClick: (View) -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            onClick.invoke(v)
        }
    }
}

fun View.click(interval: Long = 500L, onClick: (View) -> Unit) = setOnClickListener(DebouncedClickListener(interval, onClick))
