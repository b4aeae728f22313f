/*
 * Loads one inspection's detail for the rework detail page. Refresh and Reload both call
 * loadDetail and differ only in the UI state set first: Loading or Refreshing(true). inspectionId
 * and messageId are read when the request is built, so set them before sending an intent. On
 * success, the state becomes Success, detailLiveData receives the bean and a RefreshEvent is
 * posted. On error, the message becomes an Error state.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import com.common.lib.bus.LiveDataBus
import com.common.lib.util.toJsonRequestBody as toBody
import com.veldato.zhldl.base.viewmodel.GYBaseCommViewModel
import com.veldato.zhxnr.bean.InspectionDetailBean
import event.RefreshEvent
import network.ApiClient
import action.StagingAction
import state.UiState
import service.ReworkApi

/**
 * 返修详情页逻辑
 */
class ReworkDetailViewModel : GYBaseCommViewModel<StagingAction>() {

    private val api: ReworkApi by lazy { ApiClient.get(ReworkApi::class.java) }

    //巡检id
    var inspectionId: Long? = null

    //消息id
    var messageId: Long? = null

    //巡检详情
    val detailLiveData = MutableLiveData<InspectionDetailBean>()

    override fun handleIntent(intent: StagingAction) {
        when (intent) {
            StagingAction.Refresh -> {
                setState(UiState.Loading())
                loadDetail()
            }

            StagingAction.Reload -> {
                setState(UiState.Refreshing(true))
                loadDetail()
            }
        }
    }

    fun loadDetail() {
        request {
            api {
                val map = mutableMapOf<String, Any?>()
                map["id"] = inspectionId
                // -1 表示没有关联的消息
                if (messageId != -1L) {
                    // A null messageId also passes this check, so the key is sent with a null
                    // value; only -1 leaves it out.
                    map["messageId"] = messageId
                }
                this@ReworkDetailViewModel.api.detail(map.toBody())
            }
            onSuccess {
                setState(UiState.Success)
                detailLiveData.value = it
                // Posted only after a successful load, and it carries the same inspectionId that
                // was requested.
                LiveDataBus.get()
                    .post(RefreshEvent(inspectionId))
            }
            onError { _, _, message ->
                setState(UiState.Error(message))
            }
        }
    }
}
