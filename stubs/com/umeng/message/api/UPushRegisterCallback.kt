// Stand-in for the Umeng push SDK (not served by any registry).
package com.umeng.message.api

interface UPushRegisterCallback {
    fun onSuccess(deviceToken: String)
    fun onFailure(errCode: String, errDesc: String)
}
