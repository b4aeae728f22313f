// Stand-in for the Tencent X5 web SDK (not served by any registry): there is no X5 kernel here,
// so the system WebView is used and initialisation reports that X5 did not load.
package com.tencent.smtt.sdk

import android.content.Context

object QbSdk {
    interface PreInitCallback {
        fun onViewInitFinished(b: Boolean)
        fun onCoreInitFinished()
    }

    @JvmStatic
    fun initTbsSettings(map: Map<String, Any>) {}

    @JvmStatic
    fun setDownloadWithoutWifi(allow: Boolean) {}

    @JvmStatic
    fun initX5Environment(context: Context, callback: PreInitCallback?) {
        callback?.onCoreInitFinished()
        callback?.onViewInitFinished(false)
    }
}
