/*
 * Builds short, centred toasts whose view is a custom TextView, with wrappers that show one from
 * an Activity, a Fragment or BaseApp.
 */
package app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.common.lib.base.app.BaseApp
import com.veldato.zhldl.base.R

@SuppressLint("ShowToast")
fun Context.makeCustomToast(text: CharSequence, duration: Int): Toast {
    val toast = Toast.makeText(this, text, duration)
    // The root of gy_toast must be a TextView, or the cast throws. It is inflated without a
    // parent.
    val view: TextView = LayoutInflater.from(this).inflate(R.layout.gy_toast, null) as TextView
    view.text = text
    toast.view = view
    // 设置Toast的位置
    toast.setGravity(Gravity.CENTER, 0, 0)
    return toast
}

/**
 * 显示自定义Toast
 */
fun Activity.showActivityToast(msg: CharSequence) {
    makeCustomToast(msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showFragmentToast(msg: CharSequence) {
    // Shows nothing when the fragment has no context, since requireContext would throw there.
    if (context != null)
        requireContext().makeCustomToast(msg, Toast.LENGTH_SHORT).show()
}

fun showAppToast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // The context comes from BaseApp.requireApp(), and the duration defaults to LENGTH_SHORT.
    BaseApp.requireApp().makeCustomToast(msg, duration).show()
}
