package com.common.lib.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets every item of a list by the given pixels; [itemSpace] is the space below each item.
 */
class OffsetItemDeco(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val itemSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, itemSpace)
    }
}
