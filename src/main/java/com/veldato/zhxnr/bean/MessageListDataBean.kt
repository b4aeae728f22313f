/*
 * Wraps a list of message records; records defaults to null, not empty.
 */
package com.veldato.zhxnr.bean

data class MessageListDataBean(
    val records: List<MessageInfoBean>? = null,
)
