/*
 * Builds solid-colour GradientDrawable backgrounds with either one radius for all corners or a
 * separate radius for each corner.
 */
package com.common.lib.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableUtil {
    /**
     * 创建统一半径的圆角
     */
    fun createRoundedDrawable(color: Int, radius: Float): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius
        drawable.setColor(color)
        return drawable
    }

    /**
     * 创建不一样的圆角半径，创建时传入对应位置的圆角值
     */
    fun createCornerRadiiDrawable(
        color: Int,
        leftTop: Float,
        rightTop: Float,
        rightBottom: Float,
        leftBottom: Float
    ): Drawable {
        val drawable = GradientDrawable()
        // cornerRadii takes x and y radius pairs clockwise from the top-left corner, so each value
        // is repeated to make circular corners.
        drawable.cornerRadii = floatArrayOf(
            leftTop,
            leftTop,
            rightTop,
            rightTop,
            rightBottom,
            rightBottom,
            leftBottom,
            leftBottom
        )
        drawable.setColor(color)
        return drawable
    }
}
