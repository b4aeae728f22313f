/*
 * Lets the user pick a year and a month on two snapping wheels limited to minDate through maxDate,
 * and passes the chosen Date to onDatePicked on confirm. The setters only store the start date,
 * title and callback; setupViews builds both wheels, wires the buttons, then calls
 * normalizeSelection to move selectedDate into range and fill both lists. When the year wheel
 * settles, selectedDate is rebuilt from the new year and the current month, kept within the
 * bounds, and the month list is recomputed. When the month wheel settles, selectedDate is rebuilt
 * and kept within the bounds, but neither list changes.
 */
package com.veldato.zhldl.base.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.utils.toYear
import app.utils.getYearMonth
import app.utils.getYearMonthDay
import app.utils.parseDateTime
import app.utils.parseYearMonth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.databinding.DialogYearMonthPickBinding
import java.util.Date

class YearMonthPickDialog : BaseDialog<DialogYearMonthPickBinding>() {

    private var title: String
    /**
     * Init sets these to the start of 1900 and the moment the dialog object is constructed;
     * nothing in this class reassigns them afterwards.
     */
    private var minDate: Date
    private var maxDate: Date

    private var selectedDate: Date? = null

    /**
     * Created in setupPickers; the range updates reach them through ?. and so do nothing while
     * they are null.
     */
    private var yearAdapter: BaseQuickAdapter<Int, BaseViewHolder>? = null

    private var monthAdapter: BaseQuickAdapter<Int, BaseViewHolder>? = null

    private var onDatePicked: ((Date) -> Unit)? = null

    init {
        title = ""
        minDate = "1900-01-01 00:00:00".parseDateTime()
        maxDate = Date(System.currentTimeMillis())
    }

    companion object YearMonthPickDialogFactory {
        fun create(): YearMonthPickDialog {
            return YearMonthPickDialog().apply {
                setHeight(DimensionUtils.dp2px(300))
                setShowBottom(true)
                setOutCancel(true)
            }
        }
    }

    override fun setupViews() {
        setupPickers()
        mDialogBinding.apply {
            if (title.isNotEmpty()) {
                titleText.text = title
            }
            closeIcon.setOnClickListener { dismiss() }
            confirmText.setOnClickListener {
                selectedDate?.let {
                    onDatePicked?.invoke(it)
                }
                dismiss()
            }
        }
        // Runs after setupPickers so both adapters exist when the year and month lists are filled.
        normalizeSelection()
    }

    fun setDate(date: Date) = apply {
        selectedDate = date
    }

    fun setTitle(title: String) = apply {
        this.title = title
    }

    fun setOnDatePicked(onDatePicked: (Date) -> Unit) = apply {
        this.onDatePicked = onDatePicked
    }

    // 未选中或选中日期超出范围时，默认选中最大日期
    private fun normalizeSelection() {
        selectedDate = if (selectedDate == null) {
            maxDate
        } else {
            // The in check uses Date's compareTo, so both bounds are inclusive to the millisecond,
            // and any date outside them falls back to maxDate.
            if (selectedDate!! in minDate..maxDate) {
                selectedDate
            } else {
                maxDate
            }
        }
        updateYearRange()
        updateMonthRange()
    }

    /**
     * The when branches are tested in order: if both bounds share a year, only the months between
     * them are listed; otherwise the first or last year is cut at the bound's month, and any other
     * year gets all twelve months.
     */
    private fun updateMonthRange() {
        val minYearMonth = minDate.getYearMonthDay()
        val latestYearMonth = maxDate.getYearMonthDay()
        val selectedYearMonth = selectedDate!!.getYearMonthDay()

        val minYear = minYearMonth.first
        val latestYear = latestYearMonth.first
        val selectedYear = selectedYearMonth.first

        val minMonth = minYearMonth.second
        val latestMonth = latestYearMonth.second
        val selectedMonth = selectedYearMonth.second

        val monthRange = when {
            // 最小日期、最大日期，同年
            minYear == latestYear -> (minMonth..latestMonth).toList()
            // 选中日期与最小日期，同年
            selectedYear == minYear -> (minMonth..12).toList()
            // 选中日期与最大日期，同年
            selectedYear == latestYear -> (1..latestMonth).toList()
            // 最小日期、最大日期，不同年，选中日期、最小日期，不同年，选中日期、最大日期，不同年
            else -> (1..12).toList()
        }
        // The scroll index is the selected month minus the list's first month: with a minimum
        // month of 3 the list is 3..12, and month 8 sits at index 5.
        monthAdapter?.setList(monthRange)
        // 刷新后滚动到选中日期
        mDialogBinding.monthRecycler.scrollToPosition(selectedMonth - monthRange[0])
    }

    // 设置年月选择器
    private fun setupPickers() {
        mDialogBinding.apply {
            yearRecycler.layoutManager = LinearLayoutManager(requireContext())
            val yearSnapHelper = LinearSnapHelper()
            yearSnapHelper.attachToRecyclerView(yearRecycler)
            yearAdapter = DateAdapter("年")
            yearRecycler.adapter = yearAdapter
            // The new date takes the wheel's year with the current month, and a result outside the
            // bounds becomes minDate or maxDate itself, so its day and time come from that bound.
            doAfterPositionSelected(yearRecycler, yearSnapHelper) {
                val year = yearAdapter!!.data[it]
                val selectedYearMonth = selectedDate!!.getYearMonth()
                val selectedYear = selectedYearMonth.first
                // Leaving early on an unchanged year keeps the month list and its scroll position
                // as they are.
                if (year == selectedYear) {
                    return@doAfterPositionSelected
                }
                selectedDate = "$year-${selectedYearMonth.second}".parseYearMonth()
                if (selectedDate!! < minDate) {
                    selectedDate = minDate
                } else if (selectedDate!! > maxDate) {
                    selectedDate = maxDate
                }
                updateMonthRange()
            }

            monthRecycler.layoutManager = LinearLayoutManager(requireContext())
            val monthSnapHelper = LinearSnapHelper()
            monthSnapHelper.attachToRecyclerView(monthRecycler)
            monthAdapter = DateAdapter("月")
            monthRecycler.adapter = monthAdapter
            // The month is swapped into the current year and kept within the bounds in the same
            // way as the year handler, but neither wheel is rescrolled here.
            doAfterPositionSelected(monthRecycler, monthSnapHelper) {
                val month = monthAdapter!!.data[it]
                val selectedYearMonth = selectedDate!!.getYearMonthDay()
                val selectedMonth = selectedYearMonth.second
                if (month == selectedMonth) {
                    return@doAfterPositionSelected
                }
                selectedDate = "${selectedYearMonth.first}-${month}".parseYearMonth()
                if (selectedDate!! < minDate) {
                    selectedDate = minDate
                } else if (selectedDate!! > maxDate) {
                    selectedDate = maxDate
                }
            }
        }
    }

    // 更新年份选择器范围
    private fun updateYearRange() {
        val minYear = minDate.toYear()
        val latestYear = maxDate.toYear()
        val selectedYear = selectedDate!!.toYear()
        yearAdapter?.setList((minYear..latestYear).toList())
        // Years run from minYear to latestYear inclusive, so a selected year three above minYear
        // scrolls to index 3.
        mDialogBinding.yearRecycler.scrollToPosition(selectedYear - minYear)
    }

    /**
     * Both wheels use this: once scrolling goes idle, the adapter position of the snapped row goes
     * to onPosition, and no call is made when there is no snapped row or it has no position.
     */
    private fun doAfterPositionSelected(view: RecyclerView, snapHelper: LinearSnapHelper, onPosition: (Int) -> Unit) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(view.layoutManager)
                    if (snapView != null) {
                        val position = view.getChildAdapterPosition(snapView)
                        if (position != RecyclerView.NO_POSITION) {
                            onPosition.invoke(position)
                        }
                    }
                }
            }
        })
    }

    /**
     * The superclass gets layout id 0, so rows are built in code, and each one shows the number
     * with suffix appended straight after it.
     */
    class DateAdapter(private val suffix: String) : BaseQuickAdapter<Int, BaseViewHolder>(0) {

        /**
         * Each row is a fixed 42dp high.
         */
        private val itemHeight: Int = DimensionUtils.dp2px(42)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val textView = TextView(context)
            textView.apply {
                gravity = Gravity.CENTER
                setTextSize(16f)
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            }
            return BaseViewHolder(textView)
        }

        override fun convert(holder: BaseViewHolder, item: Int) {
            val textView = holder.itemView as TextView
            textView.text = "$item$suffix"
        }
    }
}
