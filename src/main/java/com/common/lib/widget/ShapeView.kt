/*
 * Gives a plain View a rounded background from its view_ attributes, coloured by the selected,
 * checked and disabled states, while it is built.
 */
package com.common.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.common.lib.R

open class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        // A null result means none of the view_ colours is set, so any background from the layout
        // stays.
        shapeBackground(
            context, attrs, R.styleable.ShapeView, R.styleable.ShapeView_view_radium,
            R.styleable.ShapeView_view_top_left_radium, R.styleable.ShapeView_view_top_right_radium,
            R.styleable.ShapeView_view_bottom_right_radium, R.styleable.ShapeView_view_bottom_left_radium,
            R.styleable.ShapeView_view_solid_color, R.styleable.ShapeView_view_selected_solid_color,
            R.styleable.ShapeView_view_disable_solid_color
        )?.let { background = it }
    }
}
