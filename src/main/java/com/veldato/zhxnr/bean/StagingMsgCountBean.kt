package com.veldato.zhxnr.bean

/**
 * Unread count of one workbench type: 1 daily salary, 2 monthly salary.
 */
data class StagingMsgCountBean(
    val type: Int? = null,
    val count: Int? = null,
)
