/*
 * One message record; read is its only var, so a parsed item's read state can be changed in place.
 */
package com.veldato.zhxnr.bean

data class MessageInfoBean(
    val businessId: Long? = null,
    val type: Int? = null,
    val title: String? = null, // 标题
    val context: String? = null, // 内容
    var read: Int? = null,
    val updateTime: String? = null
)
