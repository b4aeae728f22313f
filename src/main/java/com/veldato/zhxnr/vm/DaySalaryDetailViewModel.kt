/*
 * Fetches one daily salary detail for salaryId and exposes it to the screen. Refresh sets a
 * loading state and Reload a refreshing state, then both call requestDetail. The result becomes an
 * Empty, Success or Error state, and a non-null bean goes out through detailLiveData. salaryId is
 * read each time a request is built.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import event.SalaryDetailEvent as SalaryIdEvent
import com.common.lib.bus.LiveDataBus
import com.veldato.zhldl.base.viewmodel.GYBaseCommViewModel
import com.veldato.zhxnr.bean.DailySalaryDetailBean
import network.ApiClient
import action.StagingAction
import state.UiState
import app.network2.SalaryApi

class DaySalaryDetailViewModel :GYBaseCommViewModel<StagingAction>(){
    var salaryId:Long?=null
    val service by lazy { ApiClient.create(SalaryApi::class.java) }

    val detailLiveData= MutableLiveData<DailySalaryDetailBean>()

    override fun handleIntent(intent: StagingAction) {
        if (intent== StagingAction.Refresh){
            setState(UiState.Loading())
            requestDetail()
        }else if (intent== StagingAction.Reload){
            setState(UiState.Refreshing(true))
            requestDetail()
        }
    }

    fun requestDetail(){
        request {
            api { service.getDailySalaryDetail(salaryId) }
            onComplete {
                // A null result shows the empty state and leaves the last detail in detailLiveData
                // unchanged.
                if (it==null){
                    setState(UiState.Empty())
                }else{
                    setState(UiState.Success)
                    detailLiveData.value = it
                }
                // Announce the salary id whose detail request has finished
                LiveDataBus.getInstance().post(SalaryIdEvent(salaryId))
            }
            // This handler only sets the error state and posts no bus event.
            onError { _, _, errorMsg -> setState(UiState.Error(errorMsg)) }
        }
    }
}
