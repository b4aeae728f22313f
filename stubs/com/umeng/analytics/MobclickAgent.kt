// Stand-in for the Umeng analytics SDK (not served by any registry): records the page mode.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    enum class PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    var pageMode = PageMode.AUTO
        private set

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
        pageMode = mode
    }

    @JvmStatic
    fun onKillProcess(context: Context) {}
}
