/*
 * Routes two independent requests by StateAction. Initial compares the installed version name with
 * the one the server offers, and Final fetches the number of unread messages. Each result is
 * posted to its own LiveData, which the page observes. setState is only another entry point to
 * handleIntent.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import app.network2.AppApi
import app.network2.MessageApi
import app.state.StateAction
import app.utils.getVersionName
import app.utils.isNewerVersion
import com.veldato.zhxnr.app.ZhxnrApp
import com.veldato.zhxnr.bean.VersionInfoBean
import com.veldato.zhldl.base.viewmodel.GYBaseViewModel
import network.ApiClient

/**
 * 主界面ViewModel: Initial checks for a newer version, Final counts the unread messages.
 */
class MainViewModel : GYBaseViewModel<StateAction>() {

    val versionInfoLiveData = MutableLiveData<VersionInfoBean>()
    val unreadCountLiveData = MutableLiveData<Int?>()

    fun setState(state: StateAction) = handleIntent(state)

    override fun handleIntent(intent: StateAction) {
        when (intent) {
            StateAction.Initial -> checkVersion()
            StateAction.Final -> loadUnreadCount()
        }
    }

    private fun checkVersion() {
        val versionName = getVersionName(ZhxnrApp.instance)
        // Without a version name no request is sent, so versionInfoLiveData never emits.
        if (versionName.isNullOrEmpty()) return
        request<VersionInfoBean>(false) {
            api { ApiClient.create(AppApi::class.java).getLastVersion(versionName) }
            onSuccess {
                // The dialog is offered only for a newer version that has a package to download.
                val newVersion = it?.versionNumber
                // All three conditions must hold. Otherwise the LiveData is not set, and observers
                // get nothing for this check.
                if (!newVersion.isNullOrEmpty() && !it.ossUrl.isNullOrEmpty() && versionName.isNewerVersion(newVersion)) {
                    versionInfoLiveData.value = it
                }
            }
        }
    }

    private fun loadUnreadCount() {
        request<Int>(false) {
            api { ApiClient.create(MessageApi::class.java).getUnreadMessageCount() }
            // A null count is posted as it is, since the LiveData holds Int?.
            onSuccess { unreadCountLiveData.value = it }
        }
    }
}
