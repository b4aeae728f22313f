/*
 * Loads paged salary records into a list of MessageInfoBean items. fetchData chooses the daily or
 * monthly request from page. Each request adds read 0 and either month or year to buildParams,
 * sends the map as a request body, and keeps only the response's records. Set page, month or year
 * before fetching.
 */
package com.veldato.zhxnr.vm

import app.network2.SalaryApi
import com.common.lib.util.createRequestBody
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhxnr.bean.MessageInfoBean
import com.veldato.zhxnr.bean.SalaryListBean
import network.ApiClient

class SalaryConfirmViewModel : GYBaseListViewModel<MessageInfoBean>() {

    /**
     * The service is created on first use and then reused by both requests.
     */
    private val salaryService: SalaryApi by lazy { ApiClient.create(SalaryApi::class.java) }

    var page = 1
    var month: String? = null
    var year: String? = null

    fun loadMonthlySalaryList() {
        listRequest<SalaryListBean> {
            listApi = {
                val params = buildParams().apply {
                    put("read", 0)
                    put("year", year)
                }
                salaryService.getMonthSalaryPage(createRequestBody(params))
            }
            // A null response gives a null list rather than an empty one.
            listMapper = { it?.records }
        }
    }

    fun loadDailySalaryList() {
        listRequest<SalaryListBean> {
            listApi = {
                val params = buildParams().apply {
                    put("read", 0)
                    put("month", month)
                }
                salaryService.getDailySalaryPage(createRequestBody(params))
            }
            listMapper = { it?.records }
        }
    }

    // page 1 lists daily salaries, page 2 monthly ones
    override fun fetchData() {
        // Any page value other than 1 or 2 fetches nothing.
        when (page) {
            1 -> loadDailySalaryList()
            2 -> loadMonthlySalaryList()
        }
    }
}
