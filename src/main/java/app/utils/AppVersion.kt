/*
 * Reads the installed app's version name and compares dotted version strings. Both functions
 * swallow failures and return null or false instead.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * 获取应用版本名，失败时返回null
 */
fun getVersionName(context: Context): String? {
    // A missing package or any other exception yields null, and versionName itself may be null.
    return try {
        val packageManager: PackageManager = context.packageManager
        val packInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
        packInfo.versionName
    } catch (e: Exception) {
        null
    }
}

/**
 * 判断版本是否需要更新
 */
fun String.isNewerVersion(newVersion: String): Boolean {
    // "1.2.3".isNewerVersion("1.3.0") is true because the majors match and 3 > 2. Only three parts
    // count, and "1.2" or "1.a.0" throws inside the block and ends as false.
    return runCatching {
        val currents = split(".")
        val news = newVersion.split(".")
        news[0].toInt() > currents[0].toInt()
                || (news[0].toInt() == currents[0].toInt()) && (news[1].toInt() > currents[1].toInt() || (news[1].toInt() == currents[1].toInt() && news[2].toInt() > currents[2].toInt()))
    }.onFailure { exception ->
        exception.printStackTrace()
    }.getOrDefault(false)
}
