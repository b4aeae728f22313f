/*
 * Every logging method discards its arguments, so nothing is written. The short aliases forward to
 * them, with e going through logWarn.
 */
package com.common.lib.util

object LogUtil {
    fun logDebug(tag: String, msg: String) {
        // 不输出日志
    }

    fun logWarn(tag: String, msg: String) {
        // 不输出日志
    }

    fun logInfo(tag: String, msg: String) {
        // 不输出日志
    }

    fun d(tag: String, msg: String) = logDebug(tag, msg)

    fun i(tag: String, msg: String) = logInfo(tag, msg)

    fun info(tag: String, msg: String) = logInfo(tag, msg)

    fun e(tag: String, msg: String) = logWarn(tag, msg)
}
