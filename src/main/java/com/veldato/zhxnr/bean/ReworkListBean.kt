package com.veldato.zhxnr.bean

/**
 * A page of the rework list.
 */
data class ReworkListBean(
    val records: List<ReworkDetailBean>? = null,
)
