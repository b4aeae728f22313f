/*
 * Base activity that applies status bar and immersive window settings in onCreate, driven by
 * overridable flags that all default to off.
 */
package com.common.lib.base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.common.lib.util.DimensionUtils

abstract class BaseActivity : AppCompatActivity() {

    // 是否沉浸式模式
    override fun isImmersive(): Boolean = false

    // 是否沉浸式状态栏
    open fun isTransparentStatusBar(): Boolean = false

    // 状态栏是否随页面浅色背景显示深色文字
    open fun isImmersiveStatusBar(): Boolean = false

    // 状态栏颜色
    open val statusBarColor: Int? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Steps run in order: dark status bar icons first, then either a transparent bar or a
        // custom color, and immersive mode last.
        if (isImmersiveStatusBar()) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        }
        if (isTransparentStatusBar()) {
            DimensionUtils.setTransparentStatusBar(this)
        } else {
            // The custom color applies only when the bar is not transparent and statusBarColor is
            // non-null.
            statusBarColor?.let {
                DimensionUtils.setStatusBarColor(this, it)
            }
        }
        if (isImmersive()) {
            DimensionUtils.setImmersive(this)
        }
    }
}
