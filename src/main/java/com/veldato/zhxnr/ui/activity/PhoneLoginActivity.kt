/*
 * Phone-number login screen. Tapping the verify-code button sends a code only when the agreement
 * box is ticked and at least 11 characters are typed. The view model's codeSent result then
 * re-enables the button and, on success, opens VerifyCodeActivity with the sent number. A
 * global-layout listener keeps keyboardVisible current, so the send button and taps on empty
 * screen area can hide an open keyboard. The button's selected look is recomputed by the text
 * watcher and by the agreement toggle, both using the same rule. Other links open the debug page,
 * the main page, account login and the two agreement web pages.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.lib.util.KeyboardVisibilityListener as GlobalLayoutListener
import com.common.lib.util.InputMethodUtil as KeyboardUtils
import com.common.lib.util.click as setSafeClick
import com.veldato.zhldl.base.ui.base.activity.GYBaseVMActivity
import com.veldato.zhldl.base.web.GYWebViewNotInitActivity as GYWebViewActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.ActivityPhoneLoginBinding
import com.veldato.zhxnr.vm.LoginViewModel
import config.EnvConfig
import app.utils.showActivityToast

@Route(path = "/app/login")
class PhoneLoginActivity : GYBaseVMActivity<ActivityPhoneLoginBinding, LoginViewModel>() {

    /**
     * Written only by the global-layout listener registered in initData, and read before hiding
     * the keyboard so hideKeyboard is called only while the keyboard is shown.
     */
    private var keyboardVisible = false

    override fun isImmersive() = true
    override fun isTransparentStatusBar() = true

    override fun setupViews() {
        // Observing here means every result the view model posts after sendVerifyCode reaches
        // onCodeSent, which undoes the loading state set in the click handler.
        viewModel.codeSent.observe(this) { success -> onCodeSent(success) }
    }

    override fun loadData() {
    }

    /**
     * Runs for both outcomes: the button and progress bar are restored 500 ms later whether or not
     * sending worked, and only a success moves on to the code entry page.
     */
    private fun onCodeSent(success: Boolean) {
        // 恢复按钮状态
        mViewBinding.llVerifyCode.postDelayed({ resetVerifyButton() }, 500)

        if (success) {
            val intent = Intent(this, VerifyCodeActivity::class.java)
            // The number the code was sent to, even if the field was edited since.
            intent.putExtra("phone", viewModel.sentPhone)
            startActivity(intent)
        }
    }

    private fun resetVerifyButton() {
        mViewBinding.llVerifyCode.isEnabled = true
        mViewBinding.pbLoading.isVisible = false
    }

    private fun clearPhoneNum(view: View) {
        mViewBinding.etPhoneNum.text.clear()
    }

    private fun onAgreementToggled(view: View) {
        view.isSelected = !view.isSelected
        // Uses the same rule as the text watcher: the button looks selected only with a non-empty
        // number and a ticked box, so ticking while the field is empty leaves it unselected.
        mViewBinding.llVerifyCode.isSelected = mViewBinding.etPhoneNum.text.toString().isNotEmpty() && view.isSelected
    }

    private fun openDebug(view: View) {
        startActivity(Intent(this, DebugActivity::class.java))
    }

    private fun openMain(view: View) {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen, so pressing back on the main page does not return
        // here.
        finish()
    }

    private fun setupAgreementText() {
        val userProtocol = getString(R.string.user_agreement)
        val privacyProtocol = getString(R.string.user_privacy)
        val fullText = "已阅读并同意${userProtocol}和${privacyProtocol}"

        val spannable = SpannableStringBuilder(fullText)

        // indexOf finds the first occurrence of each title in the built sentence, and each span
        // then covers exactly that title's characters, from start to start plus its length.
        val userStart = fullText.indexOf(userProtocol)
        val privacyStart = fullText.indexOf(privacyProtocol)

        // Each title becomes a blue, non-underlined link that opens the web activity with a url
        // and a title extra.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Intent(this@PhoneLoginActivity, GYWebViewActivity::class.java).apply {
                    putExtra("url", "https://app.vendor.example/mobile/prd/protocol/userProtocol.html")
                    putExtra("title", "用户协议")
                    startActivity(this)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@PhoneLoginActivity, R.color.color_blue_11)
                ds.isUnderlineText = false
            }
        }, userStart, userStart + userProtocol.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Intent(this@PhoneLoginActivity, GYWebViewActivity::class.java).apply {
                    putExtra("url", "https://app.vendor.example/mobile/prd/protocol/privacy.html")
                    putExtra("title", "隐私协议")
                    startActivity(this)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@PhoneLoginActivity, R.color.color_blue_11)
                ds.isUnderlineText = false
            }
        }, privacyStart, privacyStart + privacyProtocol.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        mViewBinding.tvAgreement.apply {
            text = spannable
            // Without LinkMovementMethod a tap would not reach ClickableSpan.onClick; a
            // highlightColor of 0 suppresses the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    }

    override fun initData() {
        // 监听软键盘
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(
                mViewBinding.root,
                onVisibilityChanged = { visible, _ -> keyboardVisible = visible }
            )
        )

        // 手机号输入监听
        mViewBinding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The selected state is the button's active look, and it needs both a non-empty
                // number and a ticked agreement.
                mViewBinding.llVerifyCode.isSelected =
                    mViewBinding.etPhoneNum.text.toString().isNotEmpty() && mViewBinding.ivAgreementCheck.isSelected
                // The clear icon is shown only while the field holds text.
                mViewBinding.ivClearPhone.isVisible = !s.isNullOrEmpty()
            }
        })

        mViewBinding.ivClearPhone.setOnClickListener { view -> clearPhoneNum(view) }

        // 获取验证码
        mViewBinding.llVerifyCode.setSafeClick { v ->
            if (!mViewBinding.ivAgreementCheck.isSelected) {
                // The shake animation on the agreement row points the user at the unticked box.
                showActivityToast("请阅读并同意协议")
                mViewBinding.llAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
                return@setSafeClick
            }

            // Only the length is checked: 11 or more characters pass, so a 10-digit entry shows
            // the toast and nothing is sent.
            if (mViewBinding.etPhoneNum.text.toString().length < 11) {
                showActivityToast("请输入正确格式的手机号")
                return@setSafeClick
            }

            if (keyboardVisible) {
                KeyboardUtils.hideKeyboard(this, mViewBinding.etPhoneNum)
            }

            // Disabling the button while the progress bar shows blocks repeat sends until
            // onCodeSent resets both.
            mViewBinding.pbLoading.isVisible = true
            mViewBinding.llVerifyCode.isEnabled = false
            viewModel.sendVerifyCode(mViewBinding.etPhoneNum.text.toString())
        }

        mViewBinding.ivAgreementCheck.setOnClickListener { view -> onAgreementToggled(view) }

        // The balance query entry is always hidden on this screen.
        mViewBinding.llBalanceQuery.isVisible = false

        // 当前环境显示，点击打开调试页
        mViewBinding.tvEnv.text = "当前环境：${EnvConfig.envName}"
        mViewBinding.tvEnv.setOnClickListener { view -> openDebug(view) }

        mViewBinding.tvSkipLogin.setOnClickListener { view -> openMain(view) }

        // 设置协议文本
        setupAgreementText()

        mViewBinding.tvAccountLogin.setSafeClick {
            startActivity(Intent(this, AccountLoginActivity::class.java))
            // Finishing makes account login replace this screen rather than stack on top of it.
            finish()
        }
    }

    /**
     * Called only for touches no child view consumed, so a press on empty area hides an open
     * keyboard, and the event still gets the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && keyboardVisible) {
            KeyboardUtils.hideKeyboard(this, mViewBinding.etPhoneNum)
        }
        return super.onTouchEvent(event)
    }

}
