/*
 * Asks for consent to the user agreement and the privacy policy. Two text links open each document
 * in the web view activity, and agree or disagree closes the dialog and reports true or false to
 * the callback that the factory sets.
 */
package com.veldato.zhxnr.ui.dialog

import android.content.Intent
import android.view.View
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.dp
import com.veldato.zhldl.base.web.GYWebViewNotInitActivity as GYWebViewActivity
import com.veldato.zhxnr.databinding.DialogPersonInfoProtectBinding

class PersonalInfoProtectDialog: BaseDialog<DialogPersonInfoProtectBinding>() {

    private var onAgreeResult: ((Boolean) -> Unit)? = null

    override fun setupViews() {
        mDialogBinding.tvUserAgreement.setOnClickListener(::onUserAgreementClick)
        mDialogBinding.tvPrivacy.setOnClickListener(::onPrivacyPolicyClick)
        mDialogBinding.tvDisagree.setOnClickListener(::onDisagreeClick)
        mDialogBinding.tvAgree.setOnClickListener(::onAgreeClick)
    }

    private fun onUserAgreementClick(view: View) {
        val context = requireContext()
        // Passes the page through the "url" extra and a heading through the "title" extra; the
        // privacy link uses the same keys.
        context.startActivity(
            Intent(context, GYWebViewActivity::class.java).apply {
                putExtra("url", "https://app.example/protocol/userProtocol.html")
                putExtra("title", "用户协议")
            }
        )
    }

    private fun onPrivacyPolicyClick(view: View) {
        val context = requireContext()
        context.startActivity(
            Intent(context, GYWebViewActivity::class.java).apply {
                putExtra("url", "https://app.example/protocol/privacy.html")
                putExtra("title", "隐私协议")
            }
        )
    }

    private fun onDisagreeClick(view: View) {
        // Dismisses first and then reports, so the callback runs after the dialog is closed.
        dismiss()
        onAgreeResult?.invoke(false)
    }

    private fun onAgreeClick(view: View) {
        dismiss()
        onAgreeResult?.invoke(true)
    }

    companion object Factory {
        /**
         * The callback is held in a field rather than in the arguments bundle; setOutCancel(false)
         * and a fixed 275 by 382 dp size are applied before showing.
         */
        fun newInstance(onAgreeResult: (Boolean) -> Unit): PersonalInfoProtectDialog {
            return PersonalInfoProtectDialog().apply {
                this.onAgreeResult = onAgreeResult
                setOutCancel(false)
                setWidth(275.dp)
                setHeight(382.dp)
            }
        }
    }
}
