/*
 * Gives an AppCompatEditText a rounded solid background from its et_ attributes while it is built.
 */
package com.common.lib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.common.lib.R

open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        // The two -1 indices give it no selected or disabled colour; without et_solid_color the
        // result is null and the default background stays.
        shapeBackground(
            context, attrs, R.styleable.ShapeEditText, R.styleable.ShapeEditText_et_radium,
            R.styleable.ShapeEditText_et_top_left_radium, R.styleable.ShapeEditText_et_top_right_radium,
            R.styleable.ShapeEditText_et_bottom_right_radium, R.styleable.ShapeEditText_et_bottom_left_radium,
            R.styleable.ShapeEditText_et_solid_color, -1, -1
        )?.let { background = it }
    }
}
