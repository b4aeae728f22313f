/*
 * Account settings screen that shows the stored user's phone number and handles logout. Tapping
 * logout opens a confirmation dialog. Confirming sends the logout request for the current
 * workerPersonnelId behind a loading dialog. On success the local user info is cleared and the app
 * restarts at the phone login screen.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network2.AccountApi
import com.veldato.zhldl.base.http.RequestHandler
import com.veldato.zhldl.base.ui.base.activity.GYBaseActivity
import com.veldato.zhldl.base.ui.dialog.ConfirmDialog
import com.veldato.zhxnr.databinding.ActivitySettingBinding
import network.ApiClient
import user.UserManager

class SettingActivity : GYBaseActivity<ActivitySettingBinding>() {

    override fun getToolbarTitle(): String {
        return "账号设置"
    }

    override fun isToolbarEnabled() = true

    override fun initData() {
        val userInfo = UserManager.instance.getUserInfo()
        // A null user or phone sets null text, and the TextView then shows nothing.
        binding.tvPhone.text = userInfo?.phone
        binding.tvLogout.setOnClickListener { view ->
            onLogoutClick(view)
        }
    }

    private fun onLogoutClick(view: View) {
        // Only the right button is wired here. It dismisses the dialog before the request starts,
        // so the loading dialog is not shown on top of it.
        ConfirmDialog.newInstance()
            .setMessage("确定退出当前账号吗？")
            .setRightButton(
                onClick = {
                    it.dismiss()
                    logout()
                }
            )
            .showFromActivity(this)
    }

    fun logout() {
        // The loading dialog is closed in finallyCallback, not in onSuccess.
        showLoadingDialog("请稍后...")
        RequestHandler.request(
            scope = lifecycleScope,
            request = {
                val userInfo = UserManager.instance.getUserInfo()
                val workerPersonnelId = userInfo?.workerPersonnelId
                ApiClient.create(AccountApi::class.java).logout(workerPersonnelId)
            },
            onSuccess = {
                // Clear the local session and go back to the login screen
                UserManager.instance.clearUserInfo()
                startActivity(Intent(this, PhoneLoginActivity::class.java))
                finishAffinity()
            },
            finallyCallback = {
                dismissLoadingDialog()
            }
        )
    }
}
