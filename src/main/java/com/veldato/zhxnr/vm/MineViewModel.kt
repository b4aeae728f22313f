/*
 * Handles version-check intents by reading the installed version name and asking the AppApi
 * service for the latest version. User-initiated checks are throttled, and only they get feedback.
 * Every completed response is stored in versionInfoLiveData. For a click, a newer version that has
 * a non-empty ossUrl goes to updateVersionLiveData; otherwise a toast is shown. A failed request
 * sets versionInfo to null.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import app.network2.AppApi
import app.state.VersionCheck
import app.utils.getVersionName
import app.utils.isNewerVersion
import com.veldato.zhldl.base.viewmodel.GYBaseViewModel
import com.veldato.zhxnr.app.ZhxnrApp
import com.veldato.zhxnr.bean.VersionInfoBean
import network.ApiClient

class MineViewModel : GYBaseViewModel<VersionCheck>() {

    private val service by lazy { ApiClient.create(AppApi::class.java) }
    private val versionInfo = MutableLiveData<VersionInfoBean>()
    private val updateVersionInfo = MutableLiveData<VersionInfoBean>()

    /**
     * Updated only by accepted clicks, so rejected taps do not extend the throttle window.
     */
    private var lastClickTime: Long = 0

    val updateVersionLiveData: MutableLiveData<VersionInfoBean>
        get() = updateVersionInfo

    val versionInfoLiveData: MutableLiveData<VersionInfoBean>
        get() = versionInfo

    override fun handleIntent(intent: VersionCheck) {
        when (intent) {
            is VersionCheck.CheckVersion -> {
                // Manual checks are throttled to one per second
                if (intent.isClick) {
                    val currentTime = System.currentTimeMillis()
                    // A click at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the
                    // second is dropped and a click at 6000 ms passes.
                    if (currentTime - lastClickTime < 1000) {
                        return
                    }
                    lastClickTime = currentTime
                }
                checkVersion(intent.isClick)
            }
        }
    }

    private fun checkVersion(isClick: Boolean) {
        val versionName = getVersionName(ZhxnrApp.instance)
        // With a null or empty version name, no request is made and neither LiveData changes.
        if (!versionName.isNullOrEmpty()) {
            request<VersionInfoBean> {
                api { service.getLastVersion(versionName) }
                onComplete {
                    versionInfo.value = it
                    if (isClick) {
                        // A null response and a response without versionNumber are both reported
                        // as up to date.
                        if (it?.versionNumber.isNullOrEmpty()) {
                            showToast("当前已是最新版本")
                        } else {
                            // The non-null assertions rely on the check above, which excludes a
                            // null response and a null versionNumber.
                            val isUpdate = versionName.isNewerVersion(it!!.versionNumber!!)
                            if (isUpdate) {
                                // A newer version without a download URL posts nothing and shows
                                // no toast.
                                if (!it.ossUrl.isNullOrEmpty()) {
                                    updateVersionInfo.value = it
                                }
                            } else {
                                showToast("当前已是最新版本")
                            }
                        }
                    }
                }
                onError { _, _, _ ->
                    versionInfo.value = null
                }
            }
        }
    }
}
