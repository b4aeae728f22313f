package com.veldato.zhxnr.bean

/**
 * The extra of a salary push message: the slip's id and its business type (1 daily, 2 monthly).
 */
data class SalaryParamsBean(
    val id: Long? = null,
    val businessType: Int? = null
)
