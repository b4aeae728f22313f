/*
 * Holds the recent weather of one base and drives its page through UiState. Refresh sets the full
 * Loading state and Reload the refresh spinner, then both run the same request. setCityId must be
 * called before the first intent, or base id 0 is requested.
 */
package com.veldato.zhxnr.vm

import action.StagingAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network2.AppApi
import com.veldato.zhldl.base.viewmodel.GYBaseCommViewModel
import com.veldato.zhxnr.bean.WeatherDetailBean
import network.ApiClient
import state.UiState

/**
 * 天气页ViewModel：基地最近七天的天气
 */
class WeatherViewModel : GYBaseCommViewModel<StagingAction>() {

    private val service by lazy { ApiClient.create(AppApi::class.java) }

    /**
     * This stays 0 until setCityId is called.
     */
    private var baseId: Long = 0

    /**
     * The mutable holder is private and is exposed read-only through weatherData.
     */
    private val weather = MutableLiveData<WeatherDetailBean>()

    val weatherData: LiveData<WeatherDetailBean>
        get() = weather

    fun setCityId(baseId: Long) {
        this.baseId = baseId
    }

    override fun handleIntent(intent: StagingAction) {
        when (intent) {
            StagingAction.Refresh -> {
                setState(UiState.Loading())
                requestWeather()
            }

            StagingAction.Reload -> {
                setState(UiState.Refreshing(true))
                requestWeather()
            }
        }
    }

    private fun requestWeather() {
        request {
            api { service.getRecentWeather(baseId) }
            onSuccess {
                // A null body sets Empty and keeps any weather shown before.
                if (it == null) {
                    setState(UiState.Empty())
                } else {
                    // The state is set before the value, so observers of both see Success by the
                    // time the data arrives.
                    setState(UiState.Success)
                    weather.value = it
                }
            }
            // Only the message of the error is passed on, to the Error state.
            onError { _, _, errorMsg -> setState(UiState.Error(errorMsg)) }
        }
    }
}
