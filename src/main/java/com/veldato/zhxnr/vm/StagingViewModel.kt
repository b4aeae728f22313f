/*
 * On Reload, fetches the unread counts of the workbench message types and reduces them to a
 * two-element list for the rows. Every other StagingAction is ignored.
 */
package com.veldato.zhxnr.vm

import action.StagingAction
import androidx.lifecycle.MutableLiveData
import app.network2.MessageApi
import com.veldato.zhldl.base.viewmodel.GYBaseViewModel
import com.veldato.zhxnr.bean.StagingMsgCountBean
import network.ApiClient

class StagingViewModel : GYBaseViewModel<StagingAction>() {

    /**
     * The service is created lazily, on the first Reload, which by then needs ApiClient to be
     * initialized.
     */
    private val service by lazy { ApiClient.create(MessageApi::class.java) }

    /**
     * The unread counts of the workbench rows: daily salary first, then monthly salary.
     */
    val unreadCounts = MutableLiveData<List<Int>>()

    override fun handleIntent(intent: StagingAction) {
        if (intent == StagingAction.Reload) {
            request<List<StagingMsgCountBean>> {
                api { service.getUnreadWorkbenchCount() }
                onSuccess { list ->
                    unreadCounts.value = listOf(1, 2).map { type -> list?.find { it.type == type }?.count ?: 0 }
                }
            }
        }
    }
}
