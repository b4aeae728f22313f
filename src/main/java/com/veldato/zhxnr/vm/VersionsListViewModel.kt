/*
 * Supplies the version history list. Each fetch sends the paging parameters from buildParams as a
 * JSON body, and the page's records become the list items.
 */
package com.veldato.zhxnr.vm

import app.network2.AccountApi
import com.common.lib.util.toJsonRequestBody
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhxnr.bean.VersionDetailBean
import com.veldato.zhxnr.bean.VersionListBean
import network.ApiClient

/**
 * 版本记录列表ViewModel
 */
class VersionsListViewModel : GYBaseListViewModel<VersionDetailBean>() {

    /**
     * The service is created lazily, on the first fetch.
     */
    private val service by lazy { ApiClient.create(AccountApi::class.java) }

    override fun fetchData() {
        listRequest<VersionListBean> {
            listApi { service.getAdminLastVersion(buildParams().toJsonRequestBody()) }
            getList { it?.records }
        }
    }
}
