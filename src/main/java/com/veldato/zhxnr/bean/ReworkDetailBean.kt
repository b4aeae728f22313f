package com.veldato.zhxnr.bean

/**
 * A row of the rework list.
 */
data class ReworkDetailBean(
    val reworkId: Long? = null,
    val workerName: String? = null,
    val workerNo: String? = null,
    val reworkStatusName: String? = null,
    val passRate: Number? = null,
    val workflowName: String? = null,
    val categoryName: String? = null,
    val rowNo: String? = null,
    val workDate: String? = null,
)
