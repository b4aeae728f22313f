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
}
