package com.common.lib.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘的显示状态
 * activity实现方式
 *  val v: View = activity.window.decorView
 *  v.viewTreeObserver.addOnGlobalLayoutListener(
 *      KeyboardVisibilityListener(v) { visible, keyboardHeight ->
 *      }
 *  )
 */
class KeyboardVisibilityListener(
    private val container: View,
    private val onVisibilityChanged: (Boolean, Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        //r will be populated with the coordinates of your view that area still visible.
        container.getWindowVisibleDisplayFrame(r)
        val heightDiff: Int = container.rootView.height - r.bottom
        val visible = heightDiff > 300
        onVisibilityChanged.invoke(visible, heightDiff)
    }
}
