/*
 * Drops the fraction only when it is zero: 3.0 gives "3", while 3.5 stays "3.5".
 */
package com.common.lib.util

/**
 * 格式化浮点类型
 *
 * @param amount
 * @return
 */
fun formatNumber(amount: Double): String {
    val wholeAmount = amount.toInt()
    return if (wholeAmount.toDouble() == amount) {
        wholeAmount.toString()
    } else {
        amount.toString()
    }
}

/**
 * 金额格式化，同 [formatNumber]
 */
fun Double.formatAmount(): String = formatNumber(this)
