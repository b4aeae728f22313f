package com.veldato.zhxnr.bean

/**
 * A workflow (工序) a star board can be filtered by: [value] is its id, [allLabel] the label with
 * its parents.
 */
data class WorkFlowInfoBean(
    val label: String? = null,
    val allLabel: String? = null,
    val value: Long? = null,
    val whetherRelationPlant: Int? = null
)
