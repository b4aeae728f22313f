/*
 * Gives a ConstraintLayout a rounded background whose colour follows the selected, checked and
 * disabled states, read from its cl_ attributes while the view is built.
 */
package com.common.lib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.lib.R

open class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    init {
        // A null result means none of the three colours was set, so the background from the layout
        // is kept; a corner attribute left unset falls back to cl_radium.
        shapeBackground(
            context, attrs, R.styleable.ShapeConstraintLayout, R.styleable.ShapeConstraintLayout_cl_radium,
            R.styleable.ShapeConstraintLayout_cl_top_left_radium, R.styleable.ShapeConstraintLayout_cl_top_right_radium,
            R.styleable.ShapeConstraintLayout_cl_bottom_right_radium, R.styleable.ShapeConstraintLayout_cl_bottom_left_radium,
            R.styleable.ShapeConstraintLayout_cl_solid_color, R.styleable.ShapeConstraintLayout_cl_selected_solid_color,
            R.styleable.ShapeConstraintLayout_cl_disable_solid_color
        )?.let { background = it }
    }
}
