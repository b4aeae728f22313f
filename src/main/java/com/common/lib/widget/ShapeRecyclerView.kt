/*
 * Gives a RecyclerView a rounded solid background from its recycler_ attributes while it is built.
 */
package com.common.lib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.R

open class ShapeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        // The two -1 indices leave out the selected and disabled colours; without
        // recycler_solid_color the result is null and the background is not replaced.
        shapeBackground(
            context, attrs, R.styleable.ShapeRecyclerView, R.styleable.ShapeRecyclerView_recycler_radium,
            R.styleable.ShapeRecyclerView_recycler_top_left_radium, R.styleable.ShapeRecyclerView_recycler_top_right_radium,
            R.styleable.ShapeRecyclerView_recycler_bottom_right_radium, R.styleable.ShapeRecyclerView_recycler_bottom_left_radium,
            R.styleable.ShapeRecyclerView_recycler_solid_color, -1, -1
        )?.let { background = it }
    }
}
