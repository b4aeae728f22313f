/*
 * Shows a dialog built from the dialog_loading layout at a fixed 130dp by 130dp, and writes the
 * given message into its tv_msg view when one is supplied.
 */
package com.veldato.zhldl.base.ui.dialog

import com.common.lib.base.ui.dialog.SimpleDialog
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.R

class LoadingDialog : SimpleDialog() {
    companion object LoadingDialogFactory{
        fun create(msg: String?): LoadingDialog {
            return LoadingDialog().apply {
                setLayoutId(R.layout.dialog_loading)
                // A null or empty msg leaves tv_msg with whatever text the layout itself declares.
                setConvertView{holder, dialog ->
                    if(!msg.isNullOrEmpty()){
                        holder.setText(R.id.tv_msg, msg)
                    }
                }
                setOutCancel(false)
                setHeight(DimensionUtils.dp2px(130))
                setWidth(DimensionUtils.dp2px(130))
                setBackgroundDim(0f)
            }
        }
    }
}
