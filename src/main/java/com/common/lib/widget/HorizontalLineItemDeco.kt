/*
 * Draws row dividers in a RecyclerView. getItemOffsets reserves lineHeight px under each row that
 * hasLine accepts, and onDraw paints the line into that gap, so the space and the line follow the
 * same rule.
 */
package com.common.lib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [lineHeight] px in [color] under every row but the last, inset by [marginStart] and
 * [marginEnd] px.
 */
class HorizontalLineItemDeco(
    private val lineHeight: Int,
    color: Int,
    private val marginStart: Int,
    private val marginEnd: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun hasLine(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // With 3 items, positions 0 and 1 get a line and 2 does not; a view without an adapter
        // position gets neither space nor line.
        return position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasLine(view, parent)) lineHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            val top = child.bottom.toFloat()
            // The line starts at the child's bottom edge and runs from the list's left padding
            // plus marginStart to its right padding plus marginEnd.
            c.drawRect((parent.paddingLeft + marginStart).toFloat(), top,
                (parent.width - parent.paddingRight - marginEnd).toFloat(), top + lineHeight, paint)
        }
    }
}
