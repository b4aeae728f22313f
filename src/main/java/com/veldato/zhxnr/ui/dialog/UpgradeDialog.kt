package com.veldato.zhxnr.ui.dialog

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import app.utils.showFragmentToast
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.AppUpgradeUtil
import com.common.lib.util.singleClick
import com.veldato.zhxnr.bean.VersionInfoBean
import com.veldato.zhxnr.databinding.DialogUpgradeBinding

class UpgradeDialog: BaseDialog<DialogUpgradeBinding>() {

    override fun setupViews() {
        val msg = arguments?.getString("msg")
        val url = arguments?.getString("url")
        val isForce = arguments?.getBoolean("isForce") ?: false
        if (url.isNullOrEmpty()) {
            dismiss()
            return
        }
        mDialogBinding.messageText.also {
            it.text = msg
            it.movementMethod = ScrollingMovementMethod.getInstance()
        }
        mDialogBinding.iconImage.visibility = if (isForce) View.GONE else View.VISIBLE
        mDialogBinding.iconImage.setOnClickListener(::onCancelClick)
        mDialogBinding.tvConfirm.setOnClickListener {
            onDownloadClick(url)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDownloadClick(url: String) {
        mDialogBinding.buttonLayout.visibility = View.GONE
        mDialogBinding.contentLayout.visibility = View.VISIBLE
        try {
            AppUpgradeUtil.download(viewLifecycleOwner, url, object:
                AppUpgradeUtil.DownloadListener {
                override fun onProgress(percent: Int) {
                }

                override fun onSuccess(path: String) {
                    mDialogBinding.buttonLayout.visibility = View.VISIBLE
                    mDialogBinding.contentLayout.visibility = View.GONE
                    mDialogBinding.tvConfirm.text = "安装"
                    mDialogBinding.tvConfirm.singleClick {
                        AppUpgradeUtil.install(path)
                    }
                }

                override fun onFailure() {
                    mDialogBinding.buttonLayout.visibility = View.VISIBLE
                    mDialogBinding.contentLayout.visibility = View.GONE
                    showFragmentToast("下载失败")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            mDialogBinding.buttonLayout.visibility = View.VISIBLE
            mDialogBinding.contentLayout.visibility = View.GONE
            showFragmentToast("下载失败")
        }
    }

    companion object Factory {
        fun newInstance(versionInfoBean: VersionInfoBean): UpgradeDialog {
            return UpgradeDialog().apply {
                setOutCancel(false)
                setArguments(
                    bundleOf(
                        "msg" to versionInfoBean.upgradeStatement,
                        "url" to versionInfoBean.ossUrl,
                        "isForce" to (versionInfoBean.upgradeType == 1)
                    )
                )
            }
        }
    }
}
