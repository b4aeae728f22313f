package com.veldato.zhxnr.bean

/**
 * A page of app versions.
 */
data class VersionListBean(
    val records: List<VersionDetailBean>? = null,
    val total: Int = 0
)

typealias VersionDetailBean = VersionInfoBean
