package com.veldato.zhxnr.bean

/**
 * One page of salary slips, each given as its message.
 */
data class SalaryListBean(
    val records: List<MessageInfoBean>? = null,
)
