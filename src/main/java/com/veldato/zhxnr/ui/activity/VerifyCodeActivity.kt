/*
 * Handles the SMS code step of sign-in. It shows the number from the "phone" extra, starts a
 * 60-second resend countdown right away, and resends or submits codes through LoginViewModel. A
 * successful codeSent result restarts the countdown, and a successful loginResult opens
 * MainActivity and clears the task. A global layout listener keeps keyboardShown current, so the
 * keyboard is hidden only when it is actually open.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.common.lib.util.InputMethodUtil as KeyboardUtils
import com.common.lib.util.KeyboardVisibilityListener as KeyboardVisibilityDetector
import com.common.lib.util.getStatusBarHeight
import com.common.lib.util.click as setOnDebounceClickListener
import androidx.core.view.updatePadding
import com.veldato.zhldl.base.ui.base.activity.GYBaseVMActivity
import com.veldato.zhxnr.databinding.ActivityVerifyCodeBinding
import com.veldato.zhxnr.vm.LoginViewModel
import kotlinx.coroutines.delay

class VerifyCodeActivity : GYBaseVMActivity<ActivityVerifyCodeBinding, LoginViewModel>() {


    companion object {
    }

    override fun isImmersive() = true

    override fun isTransparentStatusBar() = true

    // Tracks whether the soft keyboard is currently visible
    private var keyboardShown = false
    override fun initData() {
        val phone = intent.getStringExtra("phone")
        mViewBinding.toolbar.updatePadding(top = getStatusBarHeight(this))

        // The detector's first callback argument updates keyboardShown; the second argument is
        // ignored.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityDetector(mViewBinding.root) { shown, _ ->
                keyboardShown = shown
            })

        mViewBinding.phoneText.text = "+86 $phone"
        startCountDown()
        mViewBinding.tvCountDown.setOnDebounceClickListener {
            viewModel.sendVerifyCode(phone ?: "")
        }
        // Runs when the code view reports a complete entry. A missing phone extra is sent as an
        // empty string.
        mViewBinding.verifyCodeView.onCompleteListener = { code ->
            if (keyboardShown) {
                KeyboardUtils.hideKeyboard(this, mViewBinding.verifyCodeView)
            }
            viewModel.loginWithSms(phone ?: "", code)
        }
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed, so a tap on empty space
     * closes an open keyboard. The event is still passed on to the base class.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (keyboardShown) {
                KeyboardUtils.hideKeyboard(this, mViewBinding.verifyCodeView)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun isToolbarEnabled() = true

    override fun setupViews() {
        viewModel.codeSent.observe(this, ::onSendCodeResult)
        viewModel.loginResult.observe(this, ::onLoginSuccess)
    }

    private fun onSendCodeResult(success: Boolean) {
        if (success) {
            startCountDown()
        }
    }

    /**
     * finishAffinity removes this screen and the screens below it in the task, so Back does not
     * return to the login flow.
     */
    private fun onLoginSuccess(success: Boolean) {
        if (!success) return
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }

    override fun loadData() {

    }

    /**
     * The label stays disabled for the whole run, so it cannot trigger another send.
     * launchWhenResumed pauses the loop while the activity is not resumed, so time in the
     * background does not count down. Each value from 60 to 1 stays up for one second, then the
     * label resets and is enabled again.
     */
    private fun startCountDown() {

        mViewBinding.tvCountDown.isEnabled = false
        lifecycleScope.launchWhenResumed {
            for (i in 60 downTo 1) {
                mViewBinding.tvCountDown.text = "$i 秒后重新获取验证码"
                delay(1000)
            }
            mViewBinding.tvCountDown.text = "重新获取验证码"
            mViewBinding.tvCountDown.isEnabled = true
        }
    }
}
