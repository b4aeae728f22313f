/*
 * Loads one month's salary detail for salaryId. Refresh and Reload first set Loading or Refreshing
 * state and then send the same request. A null result sets Error; otherwise the state becomes
 * Success and the bean is published. After any completed response, null or not, a
 * SalaryDetailEvent carrying salaryId is posted on LiveDataBus. Failures set Error with the
 * message and post no event.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import app.network2.SalaryApi
import com.common.lib.bus.LiveDataBus
import com.veldato.zhldl.base.viewmodel.GYBaseCommViewModel
import com.veldato.zhxnr.bean.MonthSalaryDetailBean
import action.StagingAction
import event.SalaryDetailEvent
import network.ApiClient
import state.UiState

class MonthSalaryDetailViewModel : GYBaseCommViewModel<StagingAction>() {

    private val service by lazy { ApiClient.create(SalaryApi::class.java) }
    private val salaryDetail = MutableLiveData<MonthSalaryDetailBean>()
    /**
     * Read when each request starts, so it must be set before sending an action.
     */
    var salaryId: Long? = null

    fun getSalaryDetail(): MutableLiveData<MonthSalaryDetailBean> = salaryDetail

    override fun handleIntent(intent: StagingAction) {
        when (intent) {
            StagingAction.Refresh -> {
                setState(UiState.Loading())
                onRequest()
            }

            StagingAction.Reload -> {
                setState(UiState.Refreshing(true))
                onRequest()
            }
        }
    }

    private fun onRequest() {
        request {
            api { service.getMonthSalaryDetail(salaryId) }
            onComplete {
                if (it == null) {
                    setState(UiState.Error())
                } else {
                    // State is set before the value, so observers see Success before the new
                    // detail arrives.
                    setState(UiState.Success)
                    salaryDetail.value = it
                }
                // Also posted when the result was null.
                LiveDataBus.getInstance().post(SalaryDetailEvent(salaryId))
            }
            onError { _, _, errorMsg ->
                setState(UiState.Error(errorMsg))
            }
        }
    }

}
