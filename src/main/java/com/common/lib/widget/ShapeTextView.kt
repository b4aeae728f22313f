/*
 * Gives an AppCompatTextView a rounded, state-coloured background and state-dependent text colours
 * from its tv_ attributes, both read while the view is built.
 */
package com.common.lib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.common.lib.R

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        shapeBackground(
            context, attrs, R.styleable.ShapeTextView, R.styleable.ShapeTextView_tv_radium,
            R.styleable.ShapeTextView_tv_top_left_radium, R.styleable.ShapeTextView_tv_top_right_radium,
            R.styleable.ShapeTextView_tv_bottom_right_radium, R.styleable.ShapeTextView_tv_bottom_left_radium,
            R.styleable.ShapeTextView_tv_solid_color, R.styleable.ShapeTextView_tv_selected_solid_color,
            R.styleable.ShapeTextView_tv_disable_solid_color
        )?.let { background = it }
        // currentTextColor, already set from the layout by the super constructor, becomes the
        // normal colour; with no selected or disabled text colour the result is null and the text
        // colour is left alone.
        shapeTextColors(
            context, attrs, R.styleable.ShapeTextView, currentTextColor,
            R.styleable.ShapeTextView_tv_selected_text_color, R.styleable.ShapeTextView_tv_disable_text_color
        )?.let { setTextColor(it) }
    }
}
