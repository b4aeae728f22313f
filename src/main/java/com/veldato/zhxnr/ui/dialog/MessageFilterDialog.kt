/*
 * Lets the user filter messages by a date range and a message type, and reports the choice through
 * a callback. The factory packs the initial range and type into the arguments, setupViews copies
 * them into fields and shows them, and the click handlers edit those fields. Dates are picked in
 * two steps: the start pick opens the end picker, and only the end pick writes both dates. Confirm
 * passes the fields on, reset passes nulls and 0, and both then dismiss.
 */
package com.veldato.zhxnr.ui.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.utils.formatDate
import app.utils.parseDate
import app.utils.parseDateTime
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.dp
import com.veldato.zhldl.base.ui.dialog.DatePickDialog
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.DialogMessageFilterBinding
import java.util.Date

class MessageFilterDialog: BaseDialog<DialogMessageFilterBinding>() {

    companion object Factory {
        fun newInstance(
            startTime: String?,
            endTime: String?,
            messageType: Int
        ) : MessageFilterDialog {
            return MessageFilterDialog().apply {
                setArguments(
                    bundleOf(
                        "startTime" to startTime,
                        "endTime" to endTime,
                        "messageType" to messageType,
                    )
                )
                setShowBottom(true)
                setHeight(398.dp)
            }
        }
    }

    private var onFilter: ((String?, String?, Int) -> Unit)? = null
    /**
     * Returns the same dialog so the call can be chained after newInstance.
     */
    fun setOnFilter(onFiler: (String?, String?, Int) -> Unit): MessageFilterDialog {
        this.onFilter = onFiler
        return this
    }

    /**
     * Working copy of the filter, reported only on confirm.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var messageType: Int = 0

    override fun setupViews() {
        arguments?.also {
            startTime = it.getString("startTime")
            endTime = it.getString("endTime")
            messageType = it.getInt("messageType")
        }

        mDialogBinding.closeIcon.setOnClickListener(::onCancelClick)
        mDialogBinding.filterLayout.setOnClickListener(::onStartDateClick)
        // Every direct child of contentLayout acts as a type row.
        mDialogBinding.contentLayout.children.forEach {
            it.setOnClickListener(::onTypeClick)
        }
        mDialogBinding.option2Button.setOnClickListener(::onConfirmClick)
        mDialogBinding.option5Button.setOnClickListener(::onResetClick)
        // Labels are filled only when both ends of the range are present; a parse failure prints
        // the trace and leaves the labels as laid out, while the fields keep the raw strings.
        startTime?.let { start ->
            endTime?.let { end ->
                try {
                    mDialogBinding.tvStartDate.text = formatDate(parseDateTime(start))
                    mDialogBinding.tvEndDate.text = formatDate(parseDateTime(end))
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Any other type selects no row and keeps its value.
        when(messageType) {
            0 -> selectType(R.id.tv_all)
            1 -> selectType(R.id.tv_daily_salary)
            2 -> selectType(R.id.tv_month_salary)
        }
    }

    /**
     * Reset reports the cleared filter at once, without needing confirm.
     */
    private fun onResetClick(view: View) {
        onFilter?.invoke(
            null,
            null,
            0
        )
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onStartDateClick(view: View) {
        showStartDatePicker()
    }

    private fun onTypeClick(view: View) {
        selectType(view.id)
    }

    private fun onConfirmClick(view: View) {
        onFilter?.invoke(
            startTime,
            endTime,
            messageType
        )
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
        // Bounding the end picker by the chosen start keeps the end on or after the start, and the
        // picker opens on the start day.
        DatePickDialog.newInstance()
            .setDateRange(
                startDate,
                Date()
            )
            .setTitle("选择结束日期")
            .setOnDatePicked {
                val startTimeStr = formatDate(startDate)
                val endTimeStr = formatDate(it)
                mDialogBinding.tvStartDate.text = startTimeStr
                mDialogBinding.tvEndDate.text = endTimeStr
                // Pads to whole days: start day D becomes "D 00:00:00" and end day E becomes "E
                // 23:59:59", so both days are fully covered.
                startTime = "$startTimeStr 00:00:00"
                endTime = "$endTimeStr 23:59:59"
            }
            .setSelectedDate(startDate)
            .showFromActivity(requireActivity() as AppCompatActivity)
    }

    /**
     * Marks only the row with a matching id as selected; the three known ids map to types 0, 1 and
     * 2, and any other child is highlighted without changing messageType.
     */
    private fun selectType(id: Int) {
        mDialogBinding.contentLayout.children.forEach {
            it.isSelected = (it.id == id)
            when(id) {
                R.id.tv_all -> messageType = 0
                R.id.tv_daily_salary -> messageType = 1
                R.id.tv_month_salary -> messageType = 2
            }
        }
    }

}
