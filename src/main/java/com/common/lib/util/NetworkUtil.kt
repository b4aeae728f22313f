/*
 * Reports whether an active network exists. It uses transport capabilities from API 23 and the
 * deprecated network info before that.
 */
package com.common.lib.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresPermission

object NetworkUtil {
    /**
     * 检测网络是否可用
     *
     * @param context
     * @return
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkAvailable(context: Context): Boolean {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network the capabilities are null, so the result is false. A network
            // whose transports are none of cellular, Wi-Fi or Ethernet also yields false.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return (capabilities != null && (capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR // 是否有数据链接
            ) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI // 是否有WiFi
            ) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET // 是否有以太网
            )))
        } else {
            @Suppress("DEPRECATION") val networkInfo = manager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }
}
