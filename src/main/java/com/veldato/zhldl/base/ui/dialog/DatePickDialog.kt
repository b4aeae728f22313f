/*
 * Shows three snapping scroll lists for year, month and day, and keeps one selectedDate inside the
 * range from startDate to endDate. setupViews wires the lists, then clampSelectedDate forces
 * selectedDate into range and fills all three lists in year, month, day order, since each list's
 * bounds depend on the value above it. When a list settles on an item, its handler rebuilds
 * selectedDate, clamps it to the range and refills only the lists below it. Confirm hands the
 * final date to onDatePicked.
 */
package com.veldato.zhldl.base.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.databinding.DialogDatePickBinding
import app.utils.toYear as extractYear
import app.utils.getDaysInMonth
import app.utils.getYearMonthDay
import app.utils.parseDate
import app.utils.parseDateTime
import app.utils.parseYearMonth
import java.util.Date

/**
 * 自定义日期选择弹窗（年/月/日可单独滚动），默认显示底部
 */
class DatePickDialog : BaseDialog<DialogDatePickBinding>() {

    private var yearAdapter: BaseQuickAdapter<Int, BaseViewHolder>? = null
    private var monthAdapter: BaseQuickAdapter<Int, BaseViewHolder>? = null
    private var dayAdapter: BaseQuickAdapter<Int, BaseViewHolder>? = null

    /**
     * By default the range runs from the start of 1900 to the moment the dialog object is built.
     */
    private var startDate: Date = "1900-01-01 00:00:00".parseDateTime()
    private var endDate: Date = Date(System.currentTimeMillis())

    /**
     * Stays null until clampSelectedDate runs in setupViews; the update methods and scroll
     * handlers dereference it with !!, so they rely on that order.
     */
    private var selectedDate: Date? = null
    private var onDatePicked: ((Date) -> Unit)? = null

    fun setTitle(title: String): DatePickDialog {
        this.title = title
        return this
    }
    private var title: String = ""

    fun setDateRange(startDate: Date, endDate: Date): DatePickDialog {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    fun setSelectedDate(date: Date): DatePickDialog {
        selectedDate = date
        return this
    }

    fun setOnDatePicked(onDatePicked: (Date) -> Unit): DatePickDialog {
        this.onDatePicked = onDatePicked
        return this
    }

    companion object {
        fun newInstance(): DatePickDialog {
            val dialog = DatePickDialog()
            // Opens as a bottom sheet 334dp tall that closes on an outside touch.
            dialog.setHeight(DimensionUtils.dp2px(334))
            dialog.setShowBottom(true)
            dialog.setOutCancel(true)
            return dialog
        }
    }

    /**
     * Lists every year in the range and scrolls to the selected one by its offset, e.g. start 1900
     * and selected 2000 give position 100.
     */
    private fun updateYears() {
        val start = startDate.extractYear()
        val end = endDate.extractYear()
        val selected = selectedDate!!.extractYear()

        yearAdapter?.setList((start..end).toList())

        val recycler = mDialogBinding.yearRecycler
        recycler.scrollToPosition(selected - start)
    }

    private fun updateMonths() {
        val (startYear, startMonth, _) = startDate.getYearMonthDay()
        val (endYear, endMonth, _) = endDate.getYearMonthDay()
        val (selectedYear, selectedMonth, _) = selectedDate!!.getYearMonthDay()

        // Only the boundary years are cut short: with range 2020-03 to 2024-06, selecting 2020
        // gives 3..12, 2024 gives 1..6 and 2022 gives 1..12; if both ends share a year the list is
        // startMonth..endMonth.
        val months = when {
            startYear == endYear -> startMonth..endMonth
            selectedYear == startYear -> startMonth..12
            selectedYear == endYear -> 1..endMonth
            else -> 1..12
        }.toList()

        monthAdapter?.setList(months)
        // The position is the month's offset from the first entry, so selected month 5 in the list
        // 3..12 scrolls to position 2.
        mDialogBinding.monthRecycler.scrollToPosition(selectedMonth - months[0])
    }

    private fun updateDays() {
        val (startYear, startMonth, startDay) = startDate.getYearMonthDay()
        val (endYear, endMonth, endDay) = endDate.getYearMonthDay()
        val (selectedYear, selectedMonth, selectedDay) = selectedDate!!.getYearMonthDay()

        // Days are bounded the same way one level down: the start month begins at startDay, the
        // end month stops at endDay, and other months run to the length of the selected month.
        val days = when {
            startYear == endYear && startMonth == endMonth -> (startDay..endDay)
            selectedYear == startYear && selectedMonth == startMonth ->
                (startDay..selectedDate!!.getDaysInMonth())
            selectedYear == endYear && selectedMonth == endMonth -> (1..endDay)
            else -> (1..selectedDate!!.getDaysInMonth())
        }.toList()

        dayAdapter?.setList(days)

        mDialogBinding.dayRecycler.scrollToPosition(selectedDay - days[0])
    }

    /**
     * A null or out-of-range selection falls back to endDate, so the lists always open on a date
     * inside the range.
     */
    private fun clampSelectedDate() {
        selectedDate = selectedDate?.let { date ->
            if (date >= startDate && date <= endDate) date
            else endDate
        } ?: endDate
        updateYears()
        updateMonths()
        updateDays()
    }

    private fun initRecyclerViews() = mDialogBinding.run {
        // 年
        yearRecycler.layoutManager = LinearLayoutManager(requireContext())
        val yearSnap = LinearSnapHelper()
        yearSnap.attachToRecyclerView(yearRecycler)
        yearAdapter = DateAdapter("年")
        yearRecycler.adapter = yearAdapter
        // Runs after the year list settles; picking the same year again does nothing.
        yearRecycler.doAfterPositionSelected(yearSnap) { index ->
            val year = yearAdapter!!.data[index]
            val (oldYear, month, day) = selectedDate!!.getYearMonthDay()
            if (year == oldYear) return@doAfterPositionSelected
            val maxDay = "$year-$month".parseYearMonth().getDaysInMonth()
            // Keeps month and day but trims the day to the new month's length, e.g. 2024-02-29
            // moved to 2023 becomes 2023-02-28.
            selectedDate = if (maxDay < day) {
                "$year-${month}-${maxDay}".parseDate()
            } else {
                "$year-${month}-${day}".parseDate()
            }
            // Switching year can leave the date outside the range, so it is pulled back to the
            // nearer bound before the month and day lists are rebuilt from it.
            if (selectedDate!! < startDate) {
                selectedDate = startDate
            } else if (selectedDate!! > endDate) {
                selectedDate = endDate
            }
            // The year list itself is not refilled, since the year range does not depend on the
            // selection.
            updateMonths()
            updateDays()
        }

        // 月
        monthRecycler.layoutManager = LinearLayoutManager(requireContext())
        val monthSnap = LinearSnapHelper()
        monthSnap.attachToRecyclerView(monthRecycler)
        monthAdapter = DateAdapter("月")
        monthRecycler.adapter = monthAdapter
        monthRecycler.doAfterPositionSelected(monthSnap) { index ->
            val month = monthAdapter!!.data[index]
            val (year, oldMonth, day) = selectedDate!!.getYearMonthDay()
            if (month == oldMonth) return@doAfterPositionSelected
            val maxDay = "$year-$month".parseYearMonth().getDaysInMonth()
            selectedDate = if (maxDay < day) {
                "$year-$month-${maxDay}".parseDate()
            } else {
                "$year-$month-${day}".parseDate()
            }
            if (selectedDate!! < startDate) {
                selectedDate = startDate
            } else if (selectedDate!! > endDate) {
                selectedDate = endDate
            }
            // Only the day list depends on the month, so the month and year lists are left as they
            // are.
            updateDays()
        }

        // 日
        dayRecycler.layoutManager = LinearLayoutManager(requireContext())
        val daySnap = LinearSnapHelper()
        daySnap.attachToRecyclerView(dayRecycler)
        dayAdapter = DateAdapter("日")
        dayRecycler.adapter = dayAdapter
        dayRecycler.doAfterPositionSelected(daySnap) { index ->
            val day = dayAdapter!!.data[index]
            val (year, month, oldDay) = selectedDate!!.getYearMonthDay()
            if (day == oldDay) return@doAfterPositionSelected
            // No range check here, because updateDays already limited this list to valid days for
            // the selected month.
            selectedDate = "$year-$month-$day".parseDate()
        }
    }

    private fun RecyclerView.doAfterPositionSelected(
        snapHelper: LinearSnapHelper,
        onPositionSelected: (Int) -> Unit
    ) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports a position only once scrolling stops, reading the item the snap helper
                // settled on; a NO_POSITION result is ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(layoutManager)
                    snapView?.let {
                        val position = getChildAdapterPosition(it)
                        if (position != RecyclerView.NO_POSITION) {
                            onPositionSelected(position)
                        }
                    }
                }
            }
        })
    }

    override fun setupViews() {
        initRecyclerViews()
        mDialogBinding.run {
            if (title.isNotEmpty()) {
                tvTitle.text = title
            }
            ivClose.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                // Without a selected date no callback runs, but the dialog still closes.
                selectedDate?.let { date -> onDatePicked?.invoke(date) }
                dismiss()
            }
        }
        clampSelectedDate()
    }

    // Adapter
    class DateAdapter(private val suffix: String) :
        BaseQuickAdapter<Int, BaseViewHolder>(0) {

        private val itemHeight = DimensionUtils.dp2px(42)

        /**
         * Rows are built here in code as plain centred TextViews 42dp tall instead of being
         * inflated from a layout.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 16f
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight
                )
            })
        }

        /**
         * Each row shows the number followed by the list's suffix, e.g. 2024 with "年" reads 2024年.
         */
        override fun convert(holder: BaseViewHolder, item: Int) {
            (holder.itemView as TextView).text = "${item}${suffix}"
        }
    }
}
