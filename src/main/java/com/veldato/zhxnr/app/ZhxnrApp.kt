/*
 * Sets up app-wide services in two stages: at process start, and later, once, when init() is
 * called. onCreate stores the singleton and hands the context to ContextHolder. It then configures
 * ApiClient, loads the saved login user, pre-initializes analytics and registers a foreground
 * listener, in that order. init() runs crash reporting, module setup, the X5 web kernel, push and
 * plugin registration, guarded by a flag. Each return to the foreground clears the push badge and,
 * for a logged-in user, reports the event through ApiClient.
 */
package com.veldato.zhxnr.app

import app.network.AuthInterceptor
import app.network2.AppApi
import com.common.lib.base.app.AppLifecycleObserver
import com.common.lib.base.app.BaseApp
import com.veldato.zhxnr.push.UmengManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import config.EnvConfig
import core.ContextHolder
import network.ApiClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lifecycle.AppStateListener
import plugin.AppPlugin
import registry.PluginRegistry
import user.UserManager
import util.ModuleInitializer

class ZhxnrApp : BaseApp() {
    companion object {
        /**
         * Assigned in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ZhxnrApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextHolder.initialize(this)
        // Runs before loadLoginUser and before the foreground listener exists, so ApiClient is
        // configured before any call in uploadAppForeground can use it.
        initRepository()
        UserManager.getInstance().loadLoginUser()

        // 初始化友盟统计
        initAnalytics()
        // 注册App全局前后台状态监听
        registerLifecycleObserver()
    }

    private fun registerLifecycleObserver() {
        AppLifecycleObserver.addListener(object : AppStateListener {
            override fun onStateChanged(foreground: Boolean) {
                // Only the switch to foreground does anything; going to the background is ignored.
                if (foreground) {
                    // App恢复到前台时，清除角标数字
                    PushAgent.getInstance(this@ZhxnrApp).setBadgeNum(0)
                    // 登录状态下上报App前台事件
                    uploadAppForeground()
                }
            }
        })
    }

    private fun initModule()
    {
        ModuleInitializer.initialize(this)
    }

    /**
     * 初始化友盟分析
     */
    private fun initAnalytics() {
        // 关闭友盟日志信息
        UMConfigure.setLogEnabled(false)
        // 预初始化
        UMConfigure.preInit(this, EnvConfig.analyticsAppKey, "iot.znxjjqr")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    fun init() {
        // The flag is set before the steps run, so an exception in a later step still leaves it
        // true and later calls skip every step.
        if (!initialized) {
            initialized = true
            initCrashReport()
            initModule()
            initX5WebView()
            initPush()
            initPlugin()
        }
    }

    private var initialized = false


    private fun initCrashReport() {
        CrashReport.initCrashReport(this, EnvConfig.buglyAppId(), false)
    }

    private fun initX5WebView() {
        val map = mutableMapOf<String, Any>()
        // These options go to initTbsSettings before initX5Environment is called.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        //设置允许移动网络下进行内核下载
        QbSdk.setDownloadWithoutWifi(true);
        //x5内核初始化接口
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(b: Boolean) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
            }

            override fun onCoreInitFinished() {
            }
        })
    }

    // 推送
    private fun initPush() {
        UmengManager.getInstance().init(this)
    }

    private fun initPlugin()
    {
        PluginRegistry.register(AppPlugin())
    }

    private fun initRepository() {
        ApiClient.initialize(EnvConfig.netUrl(), AuthInterceptor())
    }

    /**
     * 登录状态下,App每次从后台切换到前台,向服务器上报
     */
    private fun uploadAppForeground() {
        if (UserManager.getInstance().isLogined) {
            // A new MainScope is created for each foreground event, and any exception from
            // reportOperation is printed and swallowed so the listener never throws.
            MainScope().launch {
                try {
                    ApiClient.create(AppApi::class.java).reportOperation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
