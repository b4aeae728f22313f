/*
 * Switches a frame between its content children and one of two overlays: a centred progress bar
 * for loading, and one text view shared by the empty and error states. Both overlays are added
 * hidden when the layout is built, and every other child counts as content. Each show call goes
 * through show, which hides all content whenever an overlay is chosen and leaves only that overlay
 * visible.
 */
package com.veldato.zhldl.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Shows its content, or instead of it a loading, empty or error view with a message.
 */
class GYCommonUIStateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var loadingView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ProgressBar(context))
    }
    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        // 0xFF888888 is above Int.MAX_VALUE, so Kotlin reads it as a Long; toInt keeps its ARGB
        // bits.
        setTextColor(0xFF888888.toInt())
        textSize = 14f
        setPadding(0, 120, 0, 120)
    }
    /**
     * A getter, so after setLoadingLayout it holds the new loading view.
     */
    private val stateViews get() = listOf(loadingView, messageView)

    init {
        addState(loadingView)
        addState(messageView)
    }

    private fun addState(view: View) {
        view.visibility = View.GONE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The views of the content: every child but the state views. */
    private val contentViews get() = (0 until childCount).map { getChildAt(it) }.filter { it !in stateViews }

    fun setLoadingLayout(@LayoutRes layoutRes: Int) {
        // Removed first, because once replaced it would drop out of stateViews and count as
        // content.
        removeView(loadingView)
        loadingView = LayoutInflater.from(context).inflate(layoutRes, this, false)
        addState(loadingView)
    }

    private fun show(state: View?) {
        // With state null all content shows; for messageView, content and loadingView go GONE.
        contentViews.forEach { it.visibility = if (state == null) View.VISIBLE else View.GONE }
        stateViews.forEach { it.visibility = if (it == state) View.VISIBLE else View.GONE }
    }

    fun showContent() = show(null)

    fun showLoading(message: String? = null) = show(loadingView)

    fun showEmpty(message: String? = null) {
        messageView.text = message ?: "什么都没有哦~"
        show(messageView)
    }

    fun showError(message: String? = null) {
        messageView.text = message ?: "页面加载失败，请重试~"
        show(messageView)
    }
}
