/*
 * Asks the statistics endpoint whether any entry has key 1 with a value of true, and publishes the
 * answer as a Boolean. Refresh and LoadMore both trigger the request; other intents are ignored. A
 * null response or an error publishes false.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import com.veldato.zhldl.base.viewmodel.GYBaseViewModel
import network.ApiClient
import intent.ListIntent
import service.CommonApi

/**
 * 统计VM
 */
class StatisticViewModel : GYBaseViewModel<ListIntent>() {

    private val statisticApi: CommonApi by lazy { ApiClient.get(CommonApi::class.java) }

    var resultLiveData = MutableLiveData<Boolean>()

    override fun handleIntent(intent: ListIntent) {
        when (intent) {
            ListIntent.Refresh, ListIntent.LoadMore -> {
                loadStatistics()
            }
            else -> Unit
        }
    }

    /**
     * 统计
     */
    fun loadStatistics() {
        request(false) {
            api {
                statisticApi.statistics()
            }
            onSuccess {
                var result = false
                if (it != null) {
                    for (item in it) {
                        // Result is only ever set to true, so a later entry cannot reset it. For
                        // example, [{1,false},{1,true}] gives true.
                        if (item.key == 1 && item.value == true) {
                            result = true
                        }
                    }
                }
                resultLiveData.value = result
            }
            // A failure publishes false, the same as having no matching entry, so observers cannot
            // tell the two cases apart.
            onError { code, type, msg ->
                resultLiveData.value = false
            }
        }
    }
}
