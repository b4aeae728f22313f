/*
 * Inflates the base_empty layout into this frame and exposes its progress bar and empty-text view
 * as public fields for callers to show, hide or change.
 */
package com.veldato.zhxnr.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.veldato.zhxnr.R

class BaseSelectEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val progressBar: ProgressBar
    val emptyText: TextView

    init {
        inflate(context, R.layout.base_empty, this)

        // Lookups run after inflate, so both views exist here.
        progressBar = findViewById(R.id.progress_bar)
        emptyText = findViewById(R.id.tv_empty)

    }

}
