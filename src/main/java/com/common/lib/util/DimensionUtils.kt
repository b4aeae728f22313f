/*
 * Converts dp to pixels with the system display density, reads the status bar height, and colours,
 * clears or hides the status bar of an activity. adaptDensity rewrites one activity's display
 * metrics so they scale with screen width, while the dp helpers read Resources.getSystem() and not
 * those activity metrics.
 */
package com.common.lib.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sizes in dp and the status bar.
 */
object DimensionUtils {
    fun dp2px(dp: Int) = dp(dp)

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at density
     * 2.75 is 27.5 + 0.5 = 28.0, so 28 px.
     */
    fun dp(dp: Int) = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

    fun screenWidth() = Resources.getSystem().displayMetrics.widthPixels

    fun setTransparentStatusBar(activity: Activity) {
        // Lets content draw under the status bar, which the transparent colour set next then shows
        // through.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    fun setImmersive(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            hide(WindowInsetsCompat.Type.statusBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}

val Int.dp: Int get() = DimensionUtils.dp(this)

val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Int) = DimensionUtils.dp(dp)

fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no such dimen exists, and the height is then taken as 0.
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/**
 * Fixes the density to the screen width over 360 dp, so that layouts keep their proportions.
 */
fun adaptDensity(activity: Activity) {
    val metrics = activity.resources.displayMetrics
    // A screen 1080 px wide gives density 3.0, and densityDpi becomes 160 × 3 = 480.
    val density = metrics.widthPixels / 360f
    metrics.density = density
    metrics.scaledDensity = density
    metrics.densityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()
}

fun View.updateMargin(
    leftMargin: Int? = null, topMargin: Int? = null, rightMargin: Int? = null, bottomMargin: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // A null argument keeps that side's current margin; a view whose params are not
        // MarginLayoutParams is left as it is.
        it.setMargins(leftMargin ?: it.leftMargin, topMargin ?: it.topMargin, rightMargin ?: it.rightMargin, bottomMargin ?: it.bottomMargin)
        // Setting layoutParams again makes the view request a new layout, so the new margins take
        // effect.
        layoutParams = it
    }
}
