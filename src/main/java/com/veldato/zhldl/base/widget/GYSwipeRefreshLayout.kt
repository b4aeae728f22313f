package com.veldato.zhldl.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pages' pull-to-refresh, in the app's colour, that can also show its spinner on its own.
 */
class GYSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(0xFF2F6BF6.toInt())
    }

    /** Shows the spinner as a refresh does, without a pull. */
    fun autoRefresh() {
        isRefreshing = true
    }

    fun startInitialRefresh() = autoRefresh()
}
