/*
 * Offers an app update, downloads the package and then offers to install it. The factory turns a
 * VersionInfoBean into the "msg", "url" and "isForce" arguments, and setupViews shows the
 * scrollable notes and hides the close icon for a forced update. Starting the download swaps the
 * button row for a progress layout. Success or failure swaps them back, and success turns the same
 * button into an install button for the downloaded path.
 */
package com.veldato.zhxnr.ui.dialog

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import app.utils.showFragmentToast
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.AppUpgradeUtil
import com.common.lib.util.click as singleClick
import com.veldato.zhxnr.bean.VersionInfoBean
import com.veldato.zhxnr.databinding.DialogUpgradeBinding

class UpgradeDialog: BaseDialog<DialogUpgradeBinding>() {

    override fun setupViews() {
        val msg = arguments?.getString("msg")
        val url = arguments?.getString("url")
        val isForce = arguments?.getBoolean("isForce") ?: false
        // Without a download URL there is nothing to offer, so the dialog closes before any view
        // is wired.
        if (url.isNullOrEmpty()) {
            dismiss()
            return
        }
        mDialogBinding.tvContent.also {
            it.text = msg
            it.movementMethod = ScrollingMovementMethod.getInstance()
        }
        mDialogBinding.appCompatImageView31.visibility = if (isForce) View.GONE else View.VISIBLE
        mDialogBinding.appCompatImageView31.setOnClickListener(::onCancelClick)
        mDialogBinding.stvYes.setOnClickListener {
            onDownloadClick(url)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDownloadClick(url: String) {
        mDialogBinding.llButtons.visibility = View.GONE
        mDialogBinding.linearLayoutCompat2.visibility = View.VISIBLE
        try {
            // The download is tied to viewLifecycleOwner, and percent updates are ignored here.
            AppUpgradeUtil.upgradeApp(viewLifecycleOwner, url, object:
                AppUpgradeUtil.UpgradeProgressListener {
                override fun onProgress(percent: Int) {
                }

                override fun onSuccess(path: String) {
                    mDialogBinding.llButtons.visibility = View.VISIBLE
                    mDialogBinding.linearLayoutCompat2.visibility = View.GONE
                    mDialogBinding.stvYes.text = "安装"
                    // The same button now installs from the downloaded path.
                    mDialogBinding.stvYes.singleClick {
                        AppUpgradeUtil.installApk(path)
                    }
                }

                override fun onFailure() {
                    mDialogBinding.llButtons.visibility = View.VISIBLE
                    mDialogBinding.linearLayoutCompat2.visibility = View.GONE
                    showFragmentToast("下载失败")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            mDialogBinding.llButtons.visibility = View.VISIBLE
            mDialogBinding.linearLayoutCompat2.visibility = View.GONE
            showFragmentToast("下载失败")
        }
    }

    companion object Factory {
        /**
         * isForce is true only for upgradeType 1; every other value keeps the close icon visible.
         */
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
