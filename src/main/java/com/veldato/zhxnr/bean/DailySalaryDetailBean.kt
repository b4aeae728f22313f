package com.veldato.zhxnr.bean

/**
 * All fields default to null; absent amounts or lists stay null, not zero or empty.
 */
data class DailySalaryDetailBean(
    val date: String? = null,
    val total: Double? = null,
    val workSalary: Double? = null,
    val workSalaryDetail: List<WorkSalaryDetailBean>? = null,
    val subsidy: Double? = null,
    val subsidyDetail: List<WorkSalaryDetailItemBean>? = null,
    val reward: Double? = null,
    val rewardDetail: List<WorkSalaryDetailItemBean>? = null,
    val punish: Double? = null,
    val punishDetail: List<WorkSalaryDetailItemBean>? = null,
)
