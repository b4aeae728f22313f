/*
 * Holds one day's salary breakdown: a total plus work salary, subsidy, reward and punish amounts,
 * each with its own detail list; every field defaults to null.
 */
package com.veldato.zhxnr.bean

data class DailySalaryDetailBean(
    val date: String? = null,
    val total: Double? = null,
    val workSalary: Double? = null,
    val workSalaryDetail: MutableList<WorkSalaryDetailBean>? = null,
    val subsidy: Double? = null,
    val subsidyDetail: MutableList<WorkSalaryDetailItemBean>? = null,
    val reward: Double? = null,
    val rewardDetail: MutableList<WorkSalaryDetailItemBean>? = null,
    val punish: Double? = null,
    val punishDetail: MutableList<WorkSalaryDetailItemBean>? = null,
)
