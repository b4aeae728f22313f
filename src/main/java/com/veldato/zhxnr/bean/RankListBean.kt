package com.veldato.zhxnr.bean

/**
 * A rank board: its first rows, and the user's own place on it (null when the user is not on it).
 */
data class RankListBean(
    val ranking: Int? = null,
    val items: List<RankInfoBean>? = null
)
