package com.veldato.zhxnr.bean

/**
 * All fields default to null, so a missing amount stays null, not zero; total isn't computed here.
 */
data class MonthSalaryDetailBean(
    val month: String? = null, //月份
    val total: Double? = null, //月总
    val workSalary: Double? = null, //职务工资
    val timeSalary: Double? = null, //计时工资
    val pieceSalary: Double? = null, //计件工资
    val subsidy: Double? = null, //补助
    val reward: Double? = null, //奖励
    val achievements: Double? = null, //业绩奖
    val punish: Double? = null, //扣款
    val socialSecurity: Double? = null, //社保
    val accumulationFund: Double? = null //代扣公积金

)
