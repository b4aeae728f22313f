/*
 * Debug screen that shows the app version, the current environment and the domain. Each of the
 * four environment buttons clears the user, saves a name under "env" in SpStore, and then ends the
 * app. The screen also shows the device token from DeviceTokenEvent and can copy it to the
 * clipboard.
 */
package com.veldato.zhxnr.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import app.utils.getVersionName
import app.utils.showActivityToast
import com.common.lib.bus.LiveDataBus
import com.veldato.zhldl.base.ui.base.activity.GYBaseActivity
import com.veldato.zhxnr.databinding.ActivityDebugBinding
import com.umeng.analytics.MobclickAgent
import config.EnvConfig
import event.DeviceTokenEvent
import com.alibaba.android.arouter.launcher.ARouter as Router
import storage.SpStore as SpUtils
import user.UserManager

/**
 * 调试
 */
class DebugActivity : GYBaseActivity<ActivityDebugBinding>() {

    /**
     * Last token received from the bus. It stays null until an event arrives, and the copy button
     * checks it before copying.
     */
    private var deviceToken: String? = null

    override fun initData() {
        mViewBinding.tvVersion.text = "版本号：${getVersionName(this)}"
        mViewBinding.tvEnv.text = "当前环境：${EnvConfig.getEnvName()}"
        mViewBinding.tvDomain.text = "当前域名：${EnvConfig.getDomain()}"
        mViewBinding.btnDev.setOnClickListener {
            // The user is cleared before the new env value is saved and before the process is
            // killed. The other three buttons do the same steps.
            UserManager.instance.clear()
            SpUtils.put("env", "dev")
            exitApp()
        }
        mViewBinding.btnTest1.setOnClickListener {
            UserManager.instance.clear()
            SpUtils.put("env", "test1")
            exitApp()
        }
        mViewBinding.btnUat.setOnClickListener {
            UserManager.instance.clear()
            SpUtils.put("env", "uat")
            exitApp()
        }
        mViewBinding.btnPrd.setOnClickListener {
            UserManager.instance.clear()
            SpUtils.put("env", "prd")
            exitApp()
        }
        mViewBinding.btnJump.setOnClickListener {
            Router.getInstance().build("/app/login").navigation()
        }
        LiveDataBus.getInstance()
            .observe(this, DeviceTokenEvent::class.java) {
                deviceToken = it.deviceToken
                mViewBinding.tvDeviceToken.text = it.deviceToken
            }
        mViewBinding.btnCopyDeviceToken.setOnClickListener {
            // A null or empty token shows a toast and leaves the clipboard unchanged.
            if (deviceToken.isNullOrEmpty()) {
                showActivityToast("未获取deviceToken")
            } else {
                (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("deviceToken", deviceToken)
                )
                showActivityToast("复制成功")
            }
        }
    }

    /**
     * finishAffinity closes this activity and those below it in the task. The process is then
     * killed, so no code after this call runs.
     */
    fun exitApp() {
        finishAffinity()
        MobclickAgent.onKillProcess(this)
        // This ends the current process, so the analytics hook runs before it.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    override fun getToolbarTitle() = "debug"

    override fun isToolbarEnabled() = true
}
