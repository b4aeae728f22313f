package com.veldato.zhxnr.bean

/**
 * An item of a quality inspection: what was checked, how much failed, and the photos taken.
 */
data class SubmitTemplateItemBean(
    val qualityItemName: String? = null,
    val qualityAmount: Int? = null,
    val imgUrls: MutableList<String> = ArrayList(),
)
