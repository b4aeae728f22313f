package com.common.lib.base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.common.lib.util.DimensionUtils

abstract class BaseActivity : AppCompatActivity() {

    // 是否沉浸式模式
    open val isImmersive: Boolean get() = false

    // 是否沉浸式状态栏
    open val isTransparentStatusBar: Boolean get() = false

    // 状态栏颜色
    open val statusBarColor: Int? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar takes precedence, and statusBarColor is ignored while it is on.
        if (isTransparentStatusBar) {
            DimensionUtils.setTransparentStatusBar(this)
        } else {
            // Null keeps the theme's status bar color.
            statusBarColor?.let {
                DimensionUtils.setStatusBarColor(this, it)
            }
        }
        // Applied after the status bar setting and independently of it.
        if (isImmersive) {
            DimensionUtils.setImmersive(this)
        }
    }
}
