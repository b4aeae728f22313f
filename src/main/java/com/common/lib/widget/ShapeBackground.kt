package com.common.lib.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import com.common.lib.util.DrawableUtil

/**
 * The background of the Shape* views: a solid colour with rounded corners, and other colours
 * when the view is selected (or checked) or disabled. [attrs] holds the indices of the view's
 * styleable in the order radius, top-left, top-right, bottom-right, bottom-left, solid,
 * selected, disabled (-1 where the view has none).
 */
internal fun shapeBackground(context: Context, set: AttributeSet?, styleable: IntArray, vararg attrs: Int): Drawable? {
    val a = context.obtainStyledAttributes(set, styleable)
    try {
        fun dim(i: Int) = if (i >= 0) a.getDimension(i, -1f) else -1f
        fun color(i: Int) = if (i >= 0 && a.hasValue(i)) a.getColor(i, 0) else null
        val solid = color(attrs[5])
        val selected = color(attrs[6])
        val disabled = color(attrs[7])
        if (solid == null && selected == null && disabled == null) return null
        val radius = dim(attrs[0]).coerceAtLeast(0f)
        val corners = (1..4).map { dim(attrs[it]).let { r -> if (r < 0) radius else r } }
        fun shape(c: Int) = DrawableUtil.createCornerRadiiDrawable(c, corners[0], corners[1], corners[2], corners[3])
        return StateListDrawable().apply {
            disabled?.let { addState(intArrayOf(-android.R.attr.state_enabled), shape(it)) }
            selected?.let {
                addState(intArrayOf(android.R.attr.state_selected), shape(it))
                addState(intArrayOf(android.R.attr.state_checked), shape(it))
            }
            addState(intArrayOf(), shape(solid ?: 0))
        }
    } finally {
        a.recycle()
    }
}

/**
 * The text colours of a Shape* text view: normal, selected (or checked) and disabled.
 */
internal fun shapeTextColors(context: Context, set: AttributeSet?, styleable: IntArray, normal: Int, selected: Int, disabled: Int): ColorStateList? {
    val a = context.obtainStyledAttributes(set, styleable)
    try {
        val sel = if (selected >= 0 && a.hasValue(selected)) a.getColor(selected, 0) else null
        val dis = if (disabled >= 0 && a.hasValue(disabled)) a.getColor(disabled, 0) else null
        if (sel == null && dis == null) return null
        val states = ArrayList<IntArray>()
        val colors = ArrayList<Int>()
        dis?.let { states.add(intArrayOf(-android.R.attr.state_enabled)); colors.add(it) }
        sel?.let {
            states.add(intArrayOf(android.R.attr.state_selected)); colors.add(it)
            states.add(intArrayOf(android.R.attr.state_checked)); colors.add(it)
        }
        states.add(intArrayOf()); colors.add(normal)
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    } finally {
        a.recycle()
    }
}
