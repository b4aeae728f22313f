/*
 * Edits a name: the dialog opens with the current name from the "name" argument, the cursor at its
 * end and the keyboard shown, and it passes the entered text to onConfirm once the text is long
 * enough.
 */
package com.veldato.zhxnr.ui.dialog

import android.view.View
import app.filter.NameInputFilter
import app.utils.showFragmentToast
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.InputMethodUtil as KeyboardUtils
import com.veldato.zhxnr.databinding.DialogNameEditBinding

class NameEditDialog: BaseDialog<DialogNameEditBinding>() {

    private var onConfirm: ((String) -> Unit)? = null

    override fun setupViews() {
        val name = arguments?.getString("name")
        mDialogBinding.etName.also {
            it.requestFocus()
            it.setText(name)
            it.setSelection(name?.length ?: 0)
            // Appends NameInputFilter to whatever filters the field already has, rather than
            // replacing them.
            it.filters = it.filters.plus(
                NameInputFilter()
            )
        }
        mDialogBinding.cancelText.setOnClickListener(::onCancelClick)
        mDialogBinding.confirmText.setOnClickListener(::onConfirmClick)
        KeyboardUtils.showKeyboard(requireContext(), mDialogBinding.etName)
    }

    private fun onCancelClick(view: View) {
        KeyboardUtils.hideKeyboard(requireContext(), mDialogBinding.etName)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        val text = mDialogBinding.etName.text.toString()
        // Only the lower bound of two characters is checked here; shorter input shows a toast and
        // keeps the dialog open.
        if (text.length < 2) {
            showFragmentToast("请输入2-5位中文")
            return
        }
        KeyboardUtils.hideKeyboard(requireContext(), mDialogBinding.etName)
        dismiss()
        onConfirm?.invoke(text)
    }

    companion object Factory {

    }
}
