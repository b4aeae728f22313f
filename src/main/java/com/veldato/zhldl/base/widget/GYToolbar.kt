/*
 * Builds a toolbar whose own children are a title text centred in the bar and two hidden action
 * views, a text and an icon, both at the end and centred vertically. Each setter fills one of
 * these views, and an action view becomes visible with its click listener only once its setter has
 * been called.
 */
package com.veldato.zhldl.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * The pages' toolbar: a centred title, and an action text or icon at the end.
 */
class GYToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    private val titleView = TextView(context).apply {
        setTextColor(Color.parseColor("#FF222222"))
        textSize = 17f
    }
    private val actionText = TextView(context).apply { visibility = View.GONE }
    private val actionIcon = ImageView(context).apply { visibility = View.GONE }

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(actionText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(actionIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setToolbarTitle(title: CharSequence) {
        titleView.text = title
    }

    fun getToolbarTitle(): CharSequence = titleView.text

    fun setActionText(text: CharSequence, listener: OnClickListener) {
        actionText.text = text
        // Nothing here hides an action again, and text and icon share the end position, so setting
        // both lays them over each other.
        actionText.visibility = View.VISIBLE
        actionText.setOnClickListener(listener)
    }

    fun setActionIcon(res: Int, listener: OnClickListener) {
        actionIcon.setImageResource(res)
        actionIcon.visibility = View.VISIBLE
        actionIcon.setOnClickListener(listener)
    }
}
