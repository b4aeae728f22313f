// Stand-in for the Umeng analytics SDK (not served by any registry): collects nothing, and the
// app reads none of its settings back.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    enum class PageMode { AUTO }

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {}

    @JvmStatic
    fun onKillProcess(context: Context) {}
}
