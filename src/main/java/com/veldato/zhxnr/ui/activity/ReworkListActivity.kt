/*
 * Shows a paged list of rework records that can be refreshed and can load more pages, and lets the
 * user filter it by date range, workflow and rework status. Each filter is kept as a field on
 * ReworkListViewModel: a picker dialog writes the field, updates the matching header TextView,
 * then sends ListIntent.Refresh so the view model reloads with the new filters. Picking a date
 * range takes two steps, because the start date dialog opens the end date dialog. Tapping a row
 * opens ReworkDetailActivity with the row's reworkId under the "id" extra.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.click
import com.common.lib.util.formatNumber
import com.veldato.zhldl.base.ui.base.activity.GYBaseListActivity
import com.veldato.zhldl.base.ui.dialog.DatePickDialog
import com.veldato.zhldl.base.ui.dialog.SinglePickDialog
import com.veldato.zhldl.base.ui.dialog.TriplePickDialog
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.ReworkDetailBean
import com.veldato.zhxnr.databinding.ActivityWorkReworkBinding
import com.veldato.zhxnr.vm.ReworkListViewModel
import java.util.Date
import workflow.WorkflowBean
import intent.ListIntent
import app.utils.formatDay
import app.utils.nullSafe
import app.utils.showActivityToast
import app.utils.parseDateTime as toDate
import app.utils.toDayEndText
import app.utils.toDayStartText

/**
 * 描述：工作返工-列表页面
 */
class ReworkListActivity :
    GYBaseListActivity<ActivityWorkReworkBinding, ReworkListViewModel, ReworkDetailBean>() {
    /**
     * Getter alias, so each use reads the current viewModel from the base class.
     */
    private val vm get() = viewModel

    override fun getToolbarTitle(): String {
        return "工作返工"
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_work_rework
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun setupViews() {

    }

    override fun loadData() {
        vm.handleIntent(ListIntent.Load)
    }

    override fun onAdapterCreated(baseQuickAdapter: BaseQuickAdapter<ReworkDetailBean, BaseViewHolder>) {
        baseQuickAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ReworkDetailActivity::class.java).apply {
                // position indexes the adapter's own data list, so the extra matches the bean that
                // was tapped.
                putExtra("id", baseQuickAdapter.data[position].reworkId)
            })
        }
    }

    override fun convertItem(holder: BaseViewHolder, item: ReworkDetailBean) {
        item.apply {
            // If both name and number are empty the label is "-", if only one is present it is
            // shown alone, and otherwise both are shown as "name/number".
            holder.setText(
                R.id.tv_name, if (workerName.isNullOrEmpty() && workerNo.isNullOrEmpty()) {
                    "-"
                } else if (workerName.isNullOrEmpty()) {
                    workerNo
                } else if (workerNo.isNullOrEmpty()) {
                    workerName
                } else {
                    "$workerName/$workerNo"
                }
            )
            // 返工状态
            holder.setText(R.id.tv_status, reworkStatusName)
            // 合格率
            holder.setText(
                R.id.tv_pass_rate,
                passRate?.toDouble()?.let { formatNumber(it) }.let {
                    if (it.isNullOrEmpty()) {
                        "-"
                    } else {
                        "${it}%"
                    }
                })

            // Names longer than 10 characters are cut to their first 10 characters plus "...". For
            // example, a 12-character name shows 10 characters and then "...". A null name is
            // passed through nullSafe.
            val processText = workflowName?.let { if (it.length > 10) "${it.subSequence(0, 10)}..." else it }
            holder.setText(R.id.tv_process, processText.nullSafe())
            val breedText = categoryName?.let { if (it.length > 10) "${it.subSequence(0, 10)}..." else it }
            holder.setText(R.id.tv_breed, breedText.nullSafe())
            holder.setText(R.id.tv_work_row, "工作行/面：${rowNo.nullSafe()}")
            // Only the text before the first space of workDate is shown, so a "day time" value
            // shows just its day part.
            holder.setText(
                R.id.tv_date,
                workDate?.split(" ")?.get(0).nullSafe()
            )
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.tvDateRange.apply {
            click {
                showDateRangePicker()
            }
        }
        mViewBinding.tvProcess.apply {
            click {
                // The workflow picker needs the options list, so a null or empty list shows a
                // toast instead of opening an empty dialog.
                if (vm.workflowOptions.isNullOrEmpty()) {
                    showActivityToast("工序获取失败，请稍后再试")
                } else {
                    showProcessPicker()
                }
            }
        }

        mViewBinding.tvStatus.apply {
            click {
                showStatusPicker()
            }
        }
    }

    /**
     * 展示时间区间选择器
     */
    private fun showDateRangePicker() {
        showStartDatePicker()
    }

    /**
     * 展示结束时间选择器
     */
    fun showEndDatePicker(startDate: Date) {
        // The end date can only fall between the chosen start date and the current moment.
        DatePickDialog.newInstance()
            .setTitle("请选择结束日期")
            .setSelectedDate(startDate)
            .setDateRange(startDate, Date())
            .setOnDatePicked {
                // Both bounds are stored only here, after the end date is picked. Dismissing the
                // end dialog leaves the earlier range and list unchanged.
                vm.workDateStart = startDate.toDayStartText()
                vm.workDateEnd = it.toDayEndText()
                mViewBinding.tvDateRange.text =
                    "${startDate.formatDay()}-${it.formatDay()}"
                vm.handleIntent(ListIntent.Refresh)
            }
            .showFromActivity(this)
    }

    /**
     * 展示开始时间选择器
     */
    fun showStartDatePicker() {
        DatePickDialog.newInstance()
            .setTitle("请选择开始日期").apply {
                // Preselects the start date that was applied before, parsing it back from its
                // stored text form.
                if (vm.workDateStart != null) {
                    setSelectedDate(vm.workDateStart!!.toDate())
                }
            }
            .setOnDatePicked {
                showEndDatePicker(it)
            }
            .showFromActivity(this)
    }

    /**
     * 展示状态选择器
     */
    private fun showStatusPicker() {
        SinglePickDialog.create<String>()
            .setTitle("请选择状态")
            .setItems(
                listOf(
                    "全部",
                    "已质检，待返工",
                    "已返工，待质检",
                    "已质检，已完成",
                    "已确认，无需返工"
                )
            )
            // 默认选择值
            .setSelectedItem(
                when (vm.reworkStatus) {
                    0 -> {
                        "已质检，待返工"
                    }

                    1 -> {
                        "已返工，待质检"
                    }

                    2 -> {
                        "已质检，已完成"
                    }

                    3 -> {
                        "已确认，无需返工"
                    }

                    else -> {
                        "全部"
                    }
                }
            )
            .setOnPicked {
                // The reverse mapping must use the same strings as the items list. "全部" and any
                // unmatched label clear the status filter to null.
                vm.reworkStatus = when (it) {
                    "已质检，待返工" -> 0
                    "已返工，待质检" -> 1
                    "已质检，已完成" -> 2
                    "已确认，无需返工" -> 3
                    else -> null
                }
                mViewBinding.tvStatus.text = if (it == "全部") "全部状态" else it
                vm.handleIntent(ListIntent.Refresh)
            }
            .showFromActivity(this)
    }

    /**
     * 展示工序选择器
     */
    private fun showProcessPicker() {
        // The dialog restores all three levels that were selected before. The picked values are
        // cast back to WorkflowBean before they are stored on the view model.
        TriplePickDialog.create()
            .setTitle("请选择工序")
            .setItems(vm.workflowOptions)
            .setSelection(vm.pendingFilter, vm.selectedCategory, vm.selectedWorkflow)
            .setOnPicked { p, c, w ->
                vm.pendingFilter = p as WorkflowBean?
                vm.selectedCategory = c as WorkflowBean?
                vm.selectedWorkflow = w as WorkflowBean?
                if (w?.name == "全部") {
                    // A third-level pick named "全部" is shown as "全部工序". A null pick at that level
                    // sets the text to null.
                    mViewBinding.tvProcess.text = "全部工序"
                } else {
                    mViewBinding.tvProcess.text = w?.name
                }

                vm.handleIntent(ListIntent.Refresh)
            }
            .showFromActivity(this)
    }
}
