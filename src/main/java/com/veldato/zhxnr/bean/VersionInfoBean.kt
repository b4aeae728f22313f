package com.veldato.zhxnr.bean

/**
 * An app version: number, what it brings, where its package is, and 1 for a forced upgrade.
 */
data class VersionInfoBean(
    val versionNumber: String? = null,
    val upgradeStatement: String? = null,
    val ossUrl: String? = null,
    val upgradeType: Int? = null,
    val createTime: String? = null
)
