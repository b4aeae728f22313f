/*
 * Filters records by a date range and returns it through onFilter on confirm. Picking works as a
 * chain: the start picker's result opens an end picker bounded by that start, and only the end
 * pick writes both fields and labels. Reset here only clears the fields and labels, so the empty
 * range is reported only when confirm is pressed.
 */
package com.veldato.zhxnr.ui.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.utils.formatDate
import app.utils.parseDate
import com.common.lib.base.ui.dialog.BaseDialog
import com.veldato.zhldl.base.ui.dialog.DatePickDialog
import com.veldato.zhxnr.databinding.DialogRecordFilterBinding
import java.util.Date

class RecordFilterDialog: BaseDialog<DialogRecordFilterBinding>() {

    private var onFilter: ((String?, String?) -> Unit)? = null

    private var startTime: String? = null
    private var endTime: String? = null

    override fun setupViews() {
        // The seeded range is kept only in the fields; the date labels are not filled from it, so
        // they start with their layout text.
        arguments?.also {
            startTime = it.getString("startTime")
            endTime = it.getString("endTime")
        }
        mDialogBinding.ivClose.setOnClickListener(::onCancelClick)
        mDialogBinding.filterLinearLayout.setOnClickListener(::onStartDateClick)
        mDialogBinding.tvConfirm.setOnClickListener(::onConfirmClick)
        mDialogBinding.rfResetTv.setOnClickListener(::onResetClick)
    }

    private fun onResetClick(view: View) {
        startTime = null
        endTime = null
        mDialogBinding.tvStartDate.text = ""
        mDialogBinding.tvEndDate.text = ""
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onStartDateClick(view: View) {
        showStartDatePicker()
    }

    private fun onConfirmClick(view: View) {
        onFilter?.invoke(startTime, endTime)
        dismiss()
    }

    private fun onStartDatePicked(date: Date) {
        showEndDatePicker(date)
    }

    private fun showStartDatePicker() {
        DatePickDialog.newInstance()
            .setDateRange(
                parseDate("2023-01-01"),
                Date()
            )
            .setTitle("选择开始日期")
            .setOnDatePicked(::onStartDatePicked)
            .showFromActivity(requireActivity() as AppCompatActivity)
    }

    private fun showEndDatePicker(startDate: Date) {
        DatePickDialog.newInstance()
            .setDateRange(
                startDate,
                Date()
            )
            .setTitle("选择结束日期")
            .setOnDatePicked {
                // Stores the bare formatted days with no time part. The end is on or after the
                // start because of the picker range.
                startTime = formatDate(startDate)
                endTime = formatDate(it)
                mDialogBinding.tvStartDate.text = startTime
                mDialogBinding.tvEndDate.text = endTime
            }
            .setSelectedDate(startDate)
            .showFromActivity(requireActivity() as AppCompatActivity)
    }

    companion object Factory {

    }
}
