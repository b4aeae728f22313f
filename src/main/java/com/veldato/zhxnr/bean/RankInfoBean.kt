package com.veldato.zhxnr.bean

/**
 * One row of a rank board: the worker and the value the board ranks by, as the server writes it.
 */
data class RankInfoBean(
    val workerName: String? = null,
    val value: String? = null
)
