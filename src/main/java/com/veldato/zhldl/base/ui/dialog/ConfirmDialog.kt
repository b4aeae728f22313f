/*
 * Builds a two-button confirmation dialog whose text lives in the fragment arguments bundle.
 * newInstance seeds the default button labels, and the chained setters overwrite bundle entries
 * and store click callbacks in fields. setupViews then reads the bundle once to fill or hide each
 * view. Setters must run after newInstance: before arguments exist, their safe calls write
 * nothing.
 */
package com.veldato.zhldl.base.ui.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.common.lib.base.ui.dialog.BaseDialog
import com.veldato.zhldl.base.databinding.DialogConfirmBinding

/**
 * 描述：确认弹窗
 */
class ConfirmDialog : BaseDialog<DialogConfirmBinding>() {

    /**
     * Held only in this field, not in the bundle; when null, a click on the left button just
     * dismisses the dialog.
     */
    private var leftCallback: ((ConfirmDialog) -> Unit)? = null
    private var rightCallback: ((ConfirmDialog) -> Unit)? = null

    fun setMessage(msg: String): ConfirmDialog = apply {
        arguments?.putString("msg", msg)
    }

    fun setTitle(title: String): ConfirmDialog = apply {
        arguments?.putString("title", title)
    }

    /**
     * A null or empty text hides the left button and the middle divider; a non-null onClick
     * replaces dismissal, so the callback receives the dialog and must dismiss it itself.
     */
    fun setLeftButton(
        text: String?,
        onClick: ((ConfirmDialog) -> Unit)?
    ): ConfirmDialog = apply {
        this.leftCallback = onClick
        arguments?.putString("leftText", text)
    }

    fun setRightButton(
        text: String? = "确定",
        onClick: ((ConfirmDialog) -> Unit)? = null
    ): ConfirmDialog = apply {
        this.rightCallback = onClick
        arguments?.putString("rightText", text)
    }

    companion object {
        fun newInstance(isOutCancel: Boolean = true): ConfirmDialog {
            return ConfirmDialog().apply {
                arguments = bundleOf(
                    "leftText" to "取消",
                    "rightText" to "确定"
                )
                setOutCancel(isOutCancel)
            }
        }
    }

    override fun setupViews() {
        val title = arguments?.getString("title")
        val msg = arguments?.getString("msg")
        val leftText = arguments?.getString("leftText")
        val rightText = arguments?.getString("rightText")

        mDialogBinding.apply {
            // Clicking the root layout dismisses only when outside cancel was turned on in
            // newInstance.
            if (isOutCancel()) {
                root.setOnClickListener {
                    dismiss()
                }
            }

            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.text = title
            }

            if (msg.isNullOrEmpty()) {
                tvMsg.visibility = View.GONE
            } else {
                tvMsg.text = msg
            }

            if (leftText.isNullOrEmpty()) {
                tvLeft.visibility = View.GONE
                viewMiddleDivider.visibility = View.GONE
            } else {
                tvLeft.text = leftText
                tvLeft.setOnClickListener {
                    // invoke returns Unit, which is never null, so dismiss runs only when no
                    // callback was set.
                    leftCallback?.invoke(this@ConfirmDialog) ?: dismiss()
                }
            }

            if (rightText.isNullOrEmpty()) {
                tvRight.visibility = View.GONE
                viewMiddleDivider.visibility = View.GONE
            } else {
                tvRight.text = rightText
                tvRight.setOnClickListener {
                    rightCallback?.invoke(this@ConfirmDialog) ?: dismiss()
                }
            }
        }
    }
}
