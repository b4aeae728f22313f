package com.veldato.zhxnr.bean

/**
 * The salary of one workflow on a daily slip, with its items.
 */
data class WorkSalaryDetailBean(
    val workflowName: String? = null,
    val salary: Double? = null,
    val items: MutableList<WorkSalaryDetailItemBean>? = null,
)
