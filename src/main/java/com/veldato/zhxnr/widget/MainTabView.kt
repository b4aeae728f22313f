/*
 * Builds one tab from the main_tab_view layout. The constructor fixes the title and icon once, and
 * setCount later shows, hides or updates a count badge in the same layout.
 */
package com.veldato.zhxnr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.veldato.zhxnr.R

class MainTabView @JvmOverloads constructor(context: Context, title: String, @DrawableRes iconRes: Int, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0, @StyleRes defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val countView: TextView

    init {
        inflate(context, R.layout.main_tab_view, this)

        val titleView = findViewById<TextView>(R.id.main_tab_view_title)
        val iconView = findViewById<ImageView>(R.id.main_tab_view_icon)
        countView = findViewById(R.id.tv_count)

        titleView.text = title
        iconView.setImageResource(iconRes)
    }

    /**
     * Null or zero hides the badge with GONE. Any other value is shown, with values above 99
     * capped: 150 shows "99+" and 7 shows "7". A negative value is shown as it is.
     */
    fun setCount(count: Int?) {
        if (count == null || count == 0) {
            countView.visibility = View.GONE
        } else {
            countView.visibility = View.VISIBLE
            countView.text = if (count > 99) "99+" else count.toString()
        }
    }
}
