/*
 * Loads salary statistics in two modes, daily figures for a month or monthly figures for a year.
 * Each mode has a header summary, published through headData, and a paged list loaded through the
 * base list view model. tabType picks the mode: 1 is daily, 2 is monthly, and any other value
 * loads nothing. The year and month filters fall back to the current date when null. Load and
 * Refresh intents go to the base handling first, then reload the header.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import com.common.lib.util.toJsonRequestBody as toJsonBody
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhxnr.bean.MessageInfoBean
import com.veldato.zhxnr.bean.SalaryHeadBean
import com.veldato.zhxnr.bean.SalaryListBean
import app.utils.formatYearMonth
import app.utils.toYear
import intent.ListIntent
import network.ApiClient
import app.network2.SalaryApi
import java.util.Date

class SalaryStatisticViewModel: GYBaseListViewModel<MessageInfoBean>() {

    /**
     * Only 1 and 2 are acted on; fetchData and loadHeadData ignore any other value.
     */
    var tabType: Int = 1

    /**
     * Set to null when a header request fails, so observers drop the previous summary instead of
     * showing stale figures.
     */
    val headData = MutableLiveData<SalaryHeadBean?>()

    private val api by lazy { ApiClient.create(SalaryApi::class.java) }

    //日计工资
    fun loadDailyHead() {
        request<SalaryHeadBean> {
            api {
                val params = hashMapOf<String, Any>(
                    "month" to (month ?: Date().formatYearMonth())
                )
                val body = params.toJsonBody()
                // Qualified with the view model so the call reaches the SalaryApi property, not
                // the request builder's api member.
                this@SalaryStatisticViewModel.api.getDailySalaryHead(body)
            }
            onSuccess {
                headData.value = it
            }
            onError { error, _, _ ->
                headData.value = null
            }
        }
    }

    //日计工资 列表
    fun loadDailyList() {
        listRequest<SalaryListBean> {
            listApi {
                // Adds read = 1 and the month filter to the map from buildParams; a null month
                // means the current year-month, matching the daily header request.
                val params = buildParams().also { map ->
                    map["read"] = 1
                    map["month"] = month ?: Date().formatYearMonth()
                }
                api.getDailySalaryPage(params.toJsonBody())
            }
            // A null response or null records gives the base list a null list.
            getList { it?.records }
        }
    }


    //年计工资
    fun loadMonthSalaryHead() {
        request<SalaryHeadBean> {
            api {
                val params = hashMapOf<String, Any>(
                    "year" to (year ?: Date().toYear().toString())
                )
                val body = params.toJsonBody()
                this@SalaryStatisticViewModel.api.getMonthSalaryHead(body)
            }
            onSuccess {
                headData.value = it
            }
            onError { error, _, _ ->
                headData.value = null
            }
        }
    }

    //年计工资 列表
    fun loadMonthSalaryList() {
        listRequest<SalaryListBean> {
            listApi {
                val params = buildParams().also { map ->
                    map["read"] = 1
                    // A null year means the current year, sent as a string like the header
                    // request.
                    map["year"] = year ?: Date().toYear().toString()
                }
                api.getMonthSalaryPage(params.toJsonBody())
            }
            getList { it?.records }
        }
    }

    override fun fetchData() {
        if (tabType == 1) {
            loadDailyList()
        } else if (tabType == 2) {
            loadMonthSalaryList()
        }

    }

    /**
     * Read when each request is built, so a new filter must be set before the Load or Refresh that
     * should use it.
     */
    var year: String? = null

    var month: String? = null

    fun loadHeadData() {
        if (tabType == 1) {
            loadDailyHead()
        } else if (tabType == 2) {
            loadMonthSalaryHead()
        }
    }

    /**
     * Header data reloads only on Load and Refresh, after the base handling; other intents
     * leave the current header in place.
     */
    override fun handleIntent(intent: ListIntent) {
        // The base handling runs before the header reload, so Load and Refresh start the list work
        // first.
        super.handleIntent(intent)
        when(intent) {
            ListIntent.Load -> {
                loadHeadData()
            }
            ListIntent.Refresh -> {
                loadHeadData()
            }
            else -> {}
        }

    }

}
