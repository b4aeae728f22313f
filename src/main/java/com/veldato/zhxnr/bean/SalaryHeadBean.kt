package com.veldato.zhxnr.bean

/**
 * Head of the salary records: the work days and the salary total of the period.
 */
data class SalaryHeadBean(
    val days: Int? = null,
    val salary: Double? = null,
)
