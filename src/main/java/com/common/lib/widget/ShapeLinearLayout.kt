/*
 * Gives a LinearLayout a rounded background from its ll_ attributes, built while the view is
 * constructed, with colours for the selected, checked and disabled states.
 */
package com.common.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.common.lib.R

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        // A null result means no ll_ colour is set, and the layout's own background is kept; unset
        // corners take ll_radium, which itself defaults to 0.
        shapeBackground(
            context, attrs, R.styleable.ShapeLinearLayout, R.styleable.ShapeLinearLayout_ll_radium,
            R.styleable.ShapeLinearLayout_ll_top_left_radium, R.styleable.ShapeLinearLayout_ll_top_right_radium,
            R.styleable.ShapeLinearLayout_ll_bottom_right_radium, R.styleable.ShapeLinearLayout_ll_bottom_left_radium,
            R.styleable.ShapeLinearLayout_ll_solid_color, R.styleable.ShapeLinearLayout_ll_selected_solid_color,
            R.styleable.ShapeLinearLayout_ll_disable_solid_color
        )?.let { background = it }
    }
}
