package com.veldato.zhxnr.bean

/**
 * One named value of a slip, e.g. 数量 26箱 or 餐补 15.00.
 */
data class WorkSalaryDetailItemBean(
    val name: String? = null,
    val value: String? = null,
)
