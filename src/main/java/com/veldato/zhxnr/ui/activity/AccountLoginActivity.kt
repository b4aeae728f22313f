/*
 * Password login screen. Two text watchers and the agreement toggle keep llLogin's selected look
 * in step with the inputs. onLoginClick checks the agreement and both fields, hides the keyboard,
 * shows progress, disables the button and calls viewModel.loginWithPassword. The result comes back
 * through loginResult, subscribed in setupViews, to onLoginResult, which re-enables the button and
 * on success replaces the task with MainActivity. keyboardShown is shared state: the layout
 * listener writes it, and onLoginClick and onTouchEvent read it to decide whether to hide the
 * keyboard. Other rows open the agreement pages, DebugActivity, MainActivity without login, or the
 * phone login screen.
 */
package com.veldato.zhxnr.ui.activity

import config.EnvConfig
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.lib.util.InputMethodUtil as KeyboardUtils
import com.common.lib.util.KeyboardVisibilityListener
import com.common.lib.util.click as clickNoRepeat
import com.common.lib.util.getStatusBarHeight
import com.common.lib.util.updateMargin as setMargins
import com.veldato.zhldl.base.ui.base.activity.GYBaseVMActivity
import com.veldato.zhldl.base.web.GYWebViewNotInitActivity as GYWebViewActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.ActivityAccountLoginBinding
import com.veldato.zhxnr.vm.LoginViewModel
import app.utils.showActivityToast

@Route(path = "/app/accountLogin")
class AccountLoginActivity: GYBaseVMActivity<ActivityAccountLoginBinding, LoginViewModel>()  {
    /**
     * Written only by the KeyboardVisibilityListener callback set up in initData, and false until
     * that listener first reports.
     */
    private var keyboardShown = false
    override fun isImmersive(): Boolean {
        return true
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun setupViews() {
        // Each value on loginResult goes to onLoginResult, the only place that undoes the disabled
        // state onLoginClick sets before a request.
        viewModel.loginResult.observe(this, this::onLoginResult)
    }

    override fun loadData() {
    }

    private fun onLoginResult(isSuccess: Boolean){
        // The button and progress bar come back 500 ms after any result, success or failure. On
        // success MainActivity starts and every activity of this task closes, so Back cannot
        // return to the login form.
        mViewBinding.llLogin.postDelayed({
            restoreLoginButton()
        }, 500)
        if (isSuccess) {
            startActivity(Intent(this,MainActivity::class.java))
            finishAffinity()
        }
    }
    /**
     * 恢复登录按钮并隐藏加载进度
     */
    private fun restoreLoginButton() {
        // isEnabled is what blocks taps; the selected look set by the watchers is a separate flag
        // and is not touched here.
        mViewBinding.llLogin.isEnabled = true
        mViewBinding.progressBar.visibility = View.GONE
    }

    /**
     * 添加协议文本点击区域
     */
    private fun setupAgreementText() {
        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.user_privacy)
        val fullText = "已阅读并同意${userAgreement}和${privacyPolicy}"

        val spannableString = SpannableStringBuilder(fullText)

        // 计算两段协议文字的起始位置
        val userAgreementStart = fullText.indexOf(userAgreement)
        // The prefix "已阅读并同意" is 6 characters, so the user agreement span covers 6 until 6 +
        // userAgreement.length. The privacy span starts one character later because of "和". For
        // example, a 6-character agreement string gives spans 6..12 and 13..13 +
        // privacyPolicy.length.
        val privacyPolicyStart = fullText.indexOf(privacyPolicy)

        // 用户协议点击
        spannableString.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                val intent = Intent(this@AccountLoginActivity, GYWebViewActivity::class.java)
                intent.putExtra("url", "https://app.example/protocol/userProtocol.html")
                intent.putExtra("title", "用户协议")
                startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link drawing first; the two lines after it then draw
                // the link in blue_blue without an underline.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AccountLoginActivity, R.color.blue_blue)
                ds.isUnderlineText = false
            }
        }, userAgreementStart, userAgreementStart + userAgreement.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // 隐私协议点击
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AccountLoginActivity, GYWebViewActivity::class.java)
                intent.putExtra("url", "https://app.example/protocol/privacy.html")
                intent.putExtra("title", "隐私协议")
                startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AccountLoginActivity, R.color.blue_blue)
                ds.isUnderlineText = false
            }
        }, privacyPolicyStart, privacyPolicyStart + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // 设置文本并启用链接点击
        mViewBinding.tvProtocol.apply {
            text = spannableString
            // Without a LinkMovementMethod, the TextView draws the ClickableSpans but never calls
            // their onClick.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT // 去除点击时的背景色
        }
    }

    override fun initData() {
        // The screen is immersive with a transparent status bar, so the toolbar is pushed down by
        // the status bar height to keep it from sitting under it.
        mViewBinding.toolbar.setMargins(topMargin = getStatusBarHeight(this))
        // 监听键盘状态
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(mViewBinding.root) { isShown, keyboardHeight ->
                keyboardShown = isShown
            }
        )
        mViewBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The button looks active only when both fields are non-empty and the agreement is
            // ticked. The same three-part rule is repeated in the password watcher and in
            // onAgreementToggled, so all three must change together. The clear icon follows this
            // field only.
            override fun afterTextChanged(s: Editable?) {
                val account = mViewBinding.etAccount.text.toString()
                val password = mViewBinding.etPsd.text.toString()
                mViewBinding.llLogin.setSelected(account.isNotEmpty() && password.isNotEmpty() && mViewBinding.ivAgree.isSelected)
                mViewBinding.ivClear.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

        })
        mViewBinding.etPsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val account = mViewBinding.etAccount.text.toString()
                val password = mViewBinding.etPsd.text.toString()
                mViewBinding.llLogin.setSelected(account.isNotEmpty() && password.isNotEmpty() && mViewBinding.ivAgree.isSelected)
                mViewBinding.ivPsdClear.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

        })
        mViewBinding.ivClear.setOnClickListener {
            // Clearing the Editable fires the watcher above, which hides the clear icon and drops
            // the button's selected look.
            mViewBinding.etAccount.text.clear()
        }
        mViewBinding.ivPsdClear.setOnClickListener {
            mViewBinding.etPsd.text.clear()
        }
        mViewBinding.llLogin.clickNoRepeat {
            onLoginClick(it)
        }
        mViewBinding.ivAgree.setOnClickListener {
            onAgreementToggled(it)
        }
        // The balance query row is hidden on every start.
        mViewBinding.llBalanceQuery.visibility = View.GONE
        // Shows the environment name from EnvConfig; tapping the label opens DebugActivity on top
        // of this screen.
        mViewBinding.tvEnv.text = "当前环境："+ EnvConfig.getEnvName()
        mViewBinding.tvEnv.setOnClickListener {
            openDebug(it)
        }
        mViewBinding.tvSkipLogin.setOnClickListener {
            // Skipping login finishes only this activity, while a successful login calls
            // finishAffinity.
            openMain(it)
        }
        setupAgreementText()
        mViewBinding.tvPhoneLogin.clickNoRepeat {
            // This screen finishes when it opens the phone login, so the two login screens do not
            // stack.
            startActivity(Intent(this, PhoneLoginActivity::class.java))
            finish()
        }
    }

    /**
     * 切换协议选中状态
     */
    private fun  onAgreementToggled(view: View) {
        // view is ivAgree, so the new state it gets here is the one used in the button rule below.
        view.isSelected = !view.isSelected
        val account = mViewBinding.etAccount.text.toString()
        val password = mViewBinding.etPsd.text.toString()
        mViewBinding.llLogin.setSelected(account.isNotEmpty() && password.isNotEmpty() && view.isSelected)
    }
    private fun openDebug(view: View) {
        startActivity(Intent(this,DebugActivity::class.java))
    }

    private fun openMain(view: View) {
        startActivity(Intent(this,MainActivity::class.java))
        finish()
    }

    /**
     * 登录
     */
    private fun onLoginClick(view: View) {
        // The checks run in order: agreement, then account, then password, and the first failure
        // stops with a toast. The selected look of llLogin is not consulted. For example, account
        // "a", an empty password and a ticked agreement pass the first two checks and get the
        // password toast.
        if (!mViewBinding.ivAgree.isSelected) {
            this.showActivityToast("请阅读并同意协议")
            val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
            mViewBinding.llAgreement.startAnimation(shakeAnimation)
            return
        }
        val account = mViewBinding.etAccount.text.toString()
        val length = account.length
        if (length == 0) {
            this.showActivityToast("请输入正确的账号")
            return
        }
        val password = mViewBinding.etPsd.text.toString()
        if (password.length == 0) {
            this.showActivityToast("请输入6-12位数字与字母组合的密码")
            return
        }
        // Hides the keyboard only when the listener last reported it as shown.
        if (keyboardShown){
            KeyboardUtils.hideKeyboard(this,mViewBinding.etAccount)
        }
        // These two changes stay in place until onLoginResult restores them 500 ms after a result
        // arrives; clickNoRepeat on llLogin also guards against rapid repeat taps.
        mViewBinding.progressBar.visibility = View.VISIBLE
        mViewBinding.llLogin.isEnabled = false
        viewModel.loginWithPassword(account,password)
    }


    // 处理点击空白区域收起键盘
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // An Activity's onTouchEvent only receives touches that no view consumed, so this runs on
        // taps on empty space; it acts on ACTION_DOWN and still passes the event to super.
        if (ev?.action == MotionEvent.ACTION_DOWN && keyboardShown) {
            KeyboardUtils.hideKeyboard(this,mViewBinding.etAccount)
        }
        return super.onTouchEvent(ev)
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

}
