/*
 * Builds a RequestBuilder from a DSL block and executes it with viewModelScope. Sends one-off
 * ViewEvents for loading and toasts through a private SingleLiveData that is exposed as event.
 */
package com.veldato.zhldl.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.common.lib.base.vm.BaseViewModel
import com.common.lib.livedata.SingleLiveData
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.http.RequestBuilder
import kotlinx.coroutines.Job
import state.ViewEvent

/**
 *    desc   : 基础ViewModel
 */
abstract class GYBaseViewModel<I> : BaseViewModel() {

    /**
     * Event内部使用的SingleLiveData
     */
    private val uiEvent = SingleLiveData<ViewEvent>()


    /**
     * Event外部使用的LiveData
     */
    var event: LiveData<ViewEvent> = uiEvent

    /**
     * 启动请求
     */
    fun <D> request(
        showLoading: Boolean = true,
        init: RequestBuilder<D>.() -> Unit
    ): Job {
        // Passing viewModelScope means work launched in it is cancelled when the view model is
        // cleared.
        return RequestBuilder<D>().apply(init).execute(showLoading, viewModelScope)
    }

    fun showLoading(showLoading: Boolean, msg: String? = null) {
        val event = ViewEvent.ShowLoading(showLoading, msg)
        // Same thread rule as setState: set the value directly on the main thread and post it
        // otherwise.
        if (DimensionUtils.isMainThread()) {
            uiEvent.setValue(event)
        } else {
            uiEvent.postValue(event)
        }
    }

    /**
     * 处理页面意图，子类按需重写
     */
    open fun handleIntent(intent: I) {}

    fun showToast(msg: String?) = showError(msg)

    protected fun showError(msg: String?) {
        // Null or empty messages return here, so blank messages emit no ShowToast event.
        if (msg.isNullOrEmpty()) return

        if (DimensionUtils.isMainThread()) {
            uiEvent.setValue(ViewEvent.ShowToast(msg))
        } else {
            uiEvent.postValue(ViewEvent.ShowToast(msg))
        }
    }
}
