/*
 * Sets up Umeng push through one shared instance. init configures the SDK and PushAgent on an IO
 * coroutine, installs the message and click handlers, then registers the device. A successful
 * registration saves the token, uploads it if a user is logged in, and posts it as a sticky
 * DeviceTokenEvent. Shown notifications raise the badge count and dismissed ones lower it. Upgrade
 * notices that are not for a newer version are dropped, and clicks open their target only for
 * logged-in users.
 */
package com.veldato.zhxnr.push

import android.app.Application
import android.app.Notification
import android.content.Context
import app.network2.AccountApi
import com.common.lib.bus.LiveDataBus
import com.common.lib.util.LogUtil
import com.common.lib.util.createRequestBody
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import config.EnvConfig
import event.DeviceTokenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.ApiClient
import user.UserManager
import app.utils.getVersionName
import app.utils.isNewerVersion

/**
 * 友盟推送的初始化、消息处理及设备token上传
 */
class UmengManager private constructor() {
    companion object {
        fun getInstance() = SingletonHolder.manager
    }

    /**
     * The holder is initialised on the first getInstance call, so the manager is created lazily,
     * and JVM class initialisation creates it only once.
     */
    private object SingletonHolder {
        val manager = UmengManager()
    }

    fun init(app: Application) {
        // Setup runs on an IO thread, so init returns before the SDK is configured or registered.
        MainScope().launch(Dispatchers.IO) {
            UMConfigure.init(
                app, EnvConfig.appKey,
                "iot.znsfjc",
                UMConfigure.DEVICE_TYPE_PHONE, EnvConfig.appSecret
            )
            // All settings and both handlers are applied before register is called.
            PushAgent.getInstance(app).run {
                setNotificationOnForeground(true)
                notificationPlaySound = 1
                notificationPlayLights = 1
                notificationPlayVibrate = 1
                displayNotificationNumber = 0
                setNoDisturbMode(0, 0, 0, 0)
                setPushCheck(false)
                registerMessageHandler(app)
                registerNotificationClickHandler(app)
                register(object : UPushRegisterCallback {
                    override fun onSuccess(deviceToken: String) {
                        LogUtil.d("UPush:deviceTokenSuccess", deviceToken)
                        // The token is uploaded before the sticky event is posted, and both use
                        // the same string.
                        updateDeviceToken(deviceToken)
                        LiveDataBus.getInstance()
                            .postSticky(DeviceTokenEvent(deviceToken))
                    }

                    // A failure is only logged, so no token is saved or uploaded and no event is
                    // posted.
                    override fun onFailure(errCode: String, errDesc: String) {
                        LogUtil.d("UPush:deviceTokenFail", "code:$errCode, errDesc:$errDesc");
                    }
                })
            }
        }
    }

    private fun registerMessageHandler(application: Application) {
        PushAgent.getInstance(application).setMessageHandler(object : UmengMessageHandler() {
            override fun dealWithCustomMessage(context: Context, msg: UMessage?) {
                LogUtil.d("UPush:dealWithCustomMessage", "$msg")
                super.dealWithCustomMessage(context, msg)
            }

            /**
             * 应用升级通知中的版本号不高于当前版本时，不显示该通知
             * */
            override fun dealWithNotificationMessage(context: Context, msg: UMessage?) {
                LogUtil.d("UPush:dealWithNotificationMessage", "$msg")
                // A null message skips the upgrade check and still reaches the channel, badge and
                // display steps.
                if (msg != null) {
                    val extra = msg.extra
                    val businessType = extra.get("businessType")
                    // Only businessType app_upgrade is checked, and any other or missing type is
                    // shown.
                    if (!businessType.isNullOrEmpty()) {
                        if (businessType == "app_upgrade") {
                            val newVersion = extra.get("versionNum")
                            val appVersion = getVersionName(application)
                            // If either version is missing, the notice is shown. Otherwise it
                            // appears only for a newer version: isNewerVersion compares the parts
                            // as numbers, so "1.10.0" is newer than "1.9.5".
                            if (!newVersion.isNullOrEmpty() && !appVersion.isNullOrEmpty()) {
                                if (!appVersion.isNewerVersion(newVersion)) {
                                    // Returning skips the channel name, the badge increment and
                                    // super, so the notice never appears. For example, versionNum
                                    // 2.1.0 arriving at app version 2.1.0 ends here.
                                    return
                                }
                            }
                        }
                    }
                }
                PushAgent.getInstance(application).setNotificationChannelName("消息通知")
                // Each shown notification adds one to the badge count, and dismissNotification
                // takes one away.
                PushAgent.getInstance(context).changeBadgeNum(1)
                super.dealWithNotificationMessage(context, msg)
            }

            override fun getNotification(context: Context, msg: UMessage?): Notification? {
                return super.getNotification(context, msg)
            }
        })
    }

    private fun registerNotificationClickHandler(application: Application) {
        PushAgent.getInstance(application)
            .setNotificationClickHandler(object : UmengNotificationClickHandler() {

                //在set handler设置自定义处理的时候，执行 通知弹窗被忽略的时候（包括清除及滑动掉的时候）
                override fun dismissNotification(context: Context?, msg: UMessage?) {
                    super.dismissNotification(context, msg)
                    // This undoes the +1 from dealWithNotificationMessage after super has handled
                    // the dismissal.
                    PushAgent.getInstance(application).changeBadgeNum(-1)
                }

                override fun openActivity(context: Context?, uMessage: UMessage?) {
                    // With no user logged in, the click does nothing and super never opens the
                    // target.
                    if (!UserManager.getInstance().isLoggedIn) return
                    super.openActivity(context, uMessage)
                }
            })
    }

    /**
     * 上传友盟token至服务器
     * */
    private fun updateDeviceToken(token: String) {
        val userManager = UserManager.getInstance()
        // The token is stored whether or not anyone is logged in, so it is kept even when no
        // upload happens.
        userManager.saveDeviceToken(token)
        if (userManager.isLoggedIn) {
            MainScope().launch {
                // The request body is built from a one-entry map keyed deviceToken.
                val params = hashMapOf(
                    "deviceToken" to token
                )
                try {
                    ApiClient.getClient(AccountApi::class.java)
                        .addUmengToken(createRequestBody(params))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
