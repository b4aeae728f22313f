/*
 * Routes the app's first screen through a fixed order of steps. First comes privacy consent, then
 * app initialisation, then the notification permission on API 33+, and finally navigation to the
 * guide, login or main screen. The flags has_agree_agreement, has_request_notification_permission
 * and has_guided persist in SpStore across launches, so each of those steps runs until its flag is
 * set. ZhxnrApp.instance.init() is called only after consent exists, either granted just now or
 * stored earlier. Every path that does not exit ends in jumpToNextPage.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.lifecycleScope
import com.common.lib.base.ui.activity.BaseActivity
import com.common.lib.permission.PermissionHelper
import com.common.lib.util.adaptDensity
import com.veldato.zhldl.base.ui.dialog.ConfirmDialog
import com.veldato.zhxnr.app.ZhxnrApp
import com.veldato.zhxnr.ui.dialog.PersonalInfoProtectDialog
import com.umeng.message.PushAgent
import kotlinx.coroutines.delay
import storage.SpStore
import user.UserManager

class SplashActivity : BaseActivity() {

    companion object {
        // On Android 13+ the notification permission is asked for only once
        private fun SplashActivity.checkNotificationPermission() {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // straight ahead.
            if (Build.VERSION.SDK_INT < 33) {
                jumpToNextPage()
                return
            }
            if (PushAgent.getInstance(this).isNotificationEnabled) {
                jumpToNextPage()
                return
            }
            if (SpStore.getBoolean("has_request_notification_permission")) {
                jumpToNextPage()
                return
            }

            // The flag is written before the request is made. The callback ignores the result, so
            // navigation continues whether the permission is granted or denied.
            SpStore.put("has_request_notification_permission", true)
            PermissionHelper.requestPermissions(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                false
            ) { _ -> jumpToNextPage() }
        }

        private fun SplashActivity.jumpToNextPage() {
            // The block runs only while the activity is resumed, so routing waits until any
            // permission dialog has returned. The 500 ms delay then runs before navigation.
            lifecycleScope.launchWhenResumed {
                delay(500)
                // The guide check comes first, so a user who has not seen the guide goes there
                // even when logged in.
                if (!SpStore.getBoolean("has_guided")) {
                    startActivity(Intent(this@jumpToNextPage, GuideActivity::class.java))
                    finish()
                    return@launchWhenResumed
                }
                if (!UserManager.instance.isLoggedIn()) {
                    startActivity(Intent(this@jumpToNextPage, PhoneLoginActivity::class.java))
                } else {
                    startActivity(Intent(this@jumpToNextPage, MainActivity::class.java))
                }
                finish()
            }
        }

        private fun SplashActivity.showPrivacyRefuseDialog() {
            ConfirmDialog.newInstance(false)
                .setTitle("温馨提示")
                .setMessage("如您不同意本隐私政策，我们将无法为您提供服务")
                .setLeftButton("退出") { dialog ->
                    dialog.dismiss()
                    // Choosing exit closes the task and then kills the process.
                    finishAffinity()
                    Process.killProcess(Process.myPid())
                }
                .setRightButton("查看协议") { dialog ->
                    dialog.dismiss()
                    // Viewing the agreement reopens the consent dialog, so the refuse/view loop
                    // repeats until the user agrees or exits.
                    this@showPrivacyRefuseDialog.showAgreementDialog()
                }
                .showFromActivity(this)
        }

        private fun SplashActivity.showAgreementDialog() {
            PersonalInfoProtectDialog.newInstance {
                if (it) {
                    // Consent is persisted so later launches take the else branch in onCreate and
                    // skip this dialog.
                    SpStore.save("has_agree_agreement", true)
                    ZhxnrApp.instance.init()
                    checkNotificationPermission()
                } else {
                    showPrivacyRefuseDialog()
                }
            }.showFromActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        adaptDensity(this)
        super.onCreate(savedInstanceState)
        // Without stored consent, initialisation and the permission check wait on the dialog's
        // callback.
        if (!SpStore.getBoolean("has_agree_agreement")) {
            showAgreementDialog()
        } else {
            ZhxnrApp.instance.init()
            checkNotificationPermission()
        }

    }
}
