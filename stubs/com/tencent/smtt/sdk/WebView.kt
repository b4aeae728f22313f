// Stand-in for the Tencent X5 web SDK's WebView (not served by any registry): the system WebView.
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet

class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.webkit.WebView(context, attrs)
