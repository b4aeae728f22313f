/*
 * Shows a paged list of salary records in one of two modes, daily or monthly, chosen by the
 * "salaryType" extra, above a header filled from the view model's headData. loadData stores the
 * mode in viewModel.tabType, adjusts the filter label and header rows, and then dispatches the
 * first ListIntent.Load. Tapping the filter label opens a month or year picker, which writes
 * viewModel.month or viewModel.year and dispatches ListIntent.Refresh. The base list activity owns
 * the adapter and paging. This class binds rows, toggles the empty view per ListState and routes
 * item clicks to a detail screen by record type.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView
import intent.ListIntent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.formatAmount as formatMoney
import com.common.lib.util.click as onSingleClick
import com.veldato.zhldl.base.ui.base.activity.GYBaseListActivity
import com.veldato.zhldl.base.ui.dialog.SinglePickDialog
import com.veldato.zhldl.base.ui.dialog.YearMonthPickDialog
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.MessageInfoBean
import com.veldato.zhxnr.bean.SalaryHeadBean
import com.veldato.zhxnr.databinding.ActivitySalaryStatisticBinding
import com.veldato.zhxnr.vm.SalaryStatisticViewModel
import app.utils.formatYearMonth
import app.utils.parseYearMonth
import app.utils.toYear
import state.ListState
import java.util.Date

class SalaryStatisticActivity :
    GYBaseListActivity<ActivitySalaryStatisticBinding, SalaryStatisticViewModel, MessageInfoBean>() {

    companion object {
        private fun SalaryStatisticActivity.bindSalaryHead(bean: SalaryHeadBean?) {
            // A null bean or a null field shows "-". Salary goes through formatAmount, imported
            // here as formatMoney.
            binding.tvDays.text = bean?.days?.toString() ?: "-"
            binding.tvSalary.text = bean?.salary?.formatMoney() ?: "-"
        }

        /**
         * These companion extensions only forward to the private member pickers, which lets the
         * click handler in initData reach them.
         */
        private fun SalaryStatisticActivity.launchMonthPicker() {
            showMonthPicker()
        }

        private fun SalaryStatisticActivity.launchYearPicker() {
            showYearPicker()
        }

        // Type 1 opens the daily salary detail, type 2 the monthly one
        private fun SalaryStatisticActivity.openRecordDetail(
            adapter: BaseQuickAdapter<MessageInfoBean, BaseViewHolder>,
            position: Int
        ) {
            // The position comes from the adapter's click callback, so it indexes the adapter's
            // current data list.
            val item = adapter.data[position]
            // Any type other than 1 or 2 matches no branch, so the click does nothing.
            when (item.type) {
                1 -> {
                    val intent = Intent(this, DailySalaryDetailActivity::class.java)
                    // Both detail screens receive the record's businessId under the extra key
                    // "id".
                    intent.putExtra("id", item.businessId)
                    startActivity(intent)
                }

                2 -> {
                    val intent = Intent(this, MonthSalaryDetailActivity::class.java)
                    intent.putExtra("id", item.businessId)
                    startActivity(intent)
                }
            }
        }
    }

    override fun setupViews() {
        viewModel.headData.observe(this) {
            bindSalaryHead(it)
        }
    }

    override fun loadData() {
        // The extra defaults to 1 when it is absent. Any value other than 1 takes the monthly
        // branch below.
        viewModel.tabType = intent.getIntExtra("salaryType", 1)
        if (viewModel.tabType == 1) {
            updateToolbarTitle("日薪资记录")
            binding.tvFilter.text = "月份"
            // The days row and its divider are shown only in daily mode and are hidden for the
            // monthly list.
            binding.llDays.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
        } else {
            updateToolbarTitle("月薪资记录")
            binding.tvFilter.text = "年份"
            binding.llDays.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        }
        // The first page request goes out only after tabType and the mode-specific views have been
        // set.
        viewModel.handleIntent(ListIntent.Load)
    }

    override fun isRefreshEnabled() = true
    override fun isLoadMoreEnabled() = true

    override fun getItemLayoutRes(): Int {
        return R.layout.item_salary_record
    }

    override fun onAdapterCreated(baseQuickAdapter: BaseQuickAdapter<MessageInfoBean, BaseViewHolder>) {
        super.onAdapterCreated(baseQuickAdapter)
        baseQuickAdapter.setOnItemClickListener { _, _, position ->
            openRecordDetail(baseQuickAdapter, position)
        }
    }

    override fun renderListState(it: ListState) {
        super.renderListState(it)
        when (it) {
            is ListState.Loading, ListState.Refreshed, is ListState.Appended, is ListState.AppendedEnd,
            is ListState.Refreshing, ListState.LoadMoreFailed -> {
                // llEmpty is hidden while loading or showing data, and visible only for Empty and Error.
                binding.llEmpty.visibility = View.GONE
            }

            is ListState.Empty, is ListState.Error -> {
                binding.llEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun convertItem(holder: BaseViewHolder, item: MessageInfoBean) {
        holder.setText(R.id.tvTitle, item.title)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        // item.context is parsed as HTML, so any markup in it is displayed formatted rather than
        // as raw tags.
        tvDesc.text = Html.fromHtml(item.context)
        holder.setText(R.id.tvTime, item.updateTime)
    }

    private fun SalaryStatisticActivity.showMonthPicker() {
        YearMonthPickDialog.create().setTitle("请选择月份")
            .setOnDatePicked { it ->
                viewModel.month = it.formatYearMonth()
                viewModel.handleIntent(ListIntent.Refresh)
            }
            .also { dialog ->
                viewModel.month?.let {
                    // The stored string is parsed back into a date. With no month chosen yet, the
                    // picker opens on today.
                    dialog.setDate(it.parseYearMonth())
                } ?: dialog.setDate(Date())
            }.showFromActivity(this)
    }

    private fun SalaryStatisticActivity.showYearPicker() {
        // The choices run from 1900 through the current year inclusive, which gives currentYear -
        // 1899 entries.
        val currentYear = Date().toYear()
        SinglePickDialog.create<Int>().setTitle("请选择年份")
            .setItems((1900..currentYear).toList())
            .setOnPicked { year ->
                viewModel.year = year.toString()
                viewModel.handleIntent(ListIntent.Refresh)
            }
            .also { dialog ->
                viewModel.year?.let {
                    // The year is kept as a string in the view model, so it is converted back to
                    // Int to preselect it. With no year chosen, the current year is preselected.
                    dialog.setSelectedItem(it.toInt())
                } ?: dialog.setSelectedItem(Date().toYear())
            }.showFromActivity(this)
    }

    override fun initData() {
        super.initData()
        // onSingleClick is the imported click helper from the common util package.
        binding.tvFilter.onSingleClick {
            // The picker matches the label set in loadData: months for daily, years for monthly.
            if (viewModel.tabType == 1) {
                launchMonthPicker()
            } else {
                launchYearPicker()
            }
        }
    }

    override fun isToolbarEnabled() = true
}
