/*
 * Shows or hides the soft keyboard for a view through InputMethodManager, and does nothing when
 * that service is unavailable.
 */
package com.common.lib.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodUtil {
    /**
     * 主动隐藏软键盘
     * @param context
     * @param focus 键盘挂靠的视图，软键盘收回面板
     */
    fun hideKeyboard(context: Context, focus: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Hiding is keyed on the window token of the view, not on the view itself. Flag 0 imposes
        // no restriction on how the keyboard was shown.
        imm.hideSoftInputFromWindow(focus.windowToken, 0) //强制隐藏键盘
    }

    /**
     * 主动显示软键盘
     * @param context
     * @param focus 键盘挂靠的视图，切换到软键盘面板
     */
    fun showKeyboard(context: Context, focus: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // 显式地显示键盘，使软键盘自动弹出
        imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED)
        // 切换软键盘状态：第一个参数为显示标志，第二个参数为隐藏标志
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
