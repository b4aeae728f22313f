package com.veldato.zhxnr.vm

import app.network2.MessageApi
import com.common.lib.util.toJsonRequestBody
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhxnr.bean.MessageInfoBean
import com.veldato.zhxnr.bean.MessageListDataBean
import network.ApiClient

/**
 * 消息列表ViewModel: one page of messages at a time, narrowed by the read state of its tab and
 * by the filter (time range and message type).
 */
class MessageListViewModel : GYBaseListViewModel<MessageInfoBean>() {
    /** 0 unread, 1 read, null all. */
    var read: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    /** 0 all, 1 daily salary, 2 monthly salary. */
    var messageType: Int = 0

    override fun fetchData() {
        val params = buildParams().apply {
            put("read", read)
            put("startTime", startTime)
            put("endTime", endTime)
            put("messageType", messageType)
        }
        listRequest<MessageListDataBean> {
            listApi = { ApiClient.create(MessageApi::class.java).getMessagePage(params.toJsonRequestBody()) }
            listMapper = { it?.records }
        }
    }
}
