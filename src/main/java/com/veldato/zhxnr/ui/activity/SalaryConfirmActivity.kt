/*
 * Paged list of salary confirmation messages, daily or monthly depending on the salaryType extra.
 * That value is stored in the view model's page field and chooses the title, the filter label and
 * which picker the filter button opens. Picking a month or year writes a filter string into the
 * view model and sends ListIntent.Refresh, while the first load sends ListIntent.Load. Tapping an
 * item opens a daily or monthly detail page chosen by the item's own type, passing its businessId.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.click as setSafeClick
import com.veldato.zhldl.base.ui.base.activity.GYBaseListActivity
import com.veldato.zhldl.base.ui.dialog.SinglePickDialog
import com.veldato.zhldl.base.ui.dialog.YearMonthPickDialog
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.MessageInfoBean
import com.veldato.zhxnr.databinding.ActivitySalaryConfirmBinding
import com.veldato.zhxnr.vm.SalaryConfirmViewModel
import intent.ListIntent
import app.utils.formatYearMonth
import app.utils.toYear
import app.utils.parseYearMonth
import java.util.Date

/**
 * 工资确认页
 * salaryType：1 日薪资，2 月薪资
 */
class SalaryConfirmActivity : GYBaseListActivity<ActivitySalaryConfirmBinding, SalaryConfirmViewModel, MessageInfoBean>() {
    
    override fun setupViews() {
    
    }
    
    override fun loadData() {
        // A missing extra defaults to 1, the daily list; any value other than 1 is treated as
        // monthly here and in the filter click.
        viewModel.page = intent.getIntExtra("salaryType", 1)
        updateToolbarTitle(if(viewModel.page == 1) "日薪资确认" else "月薪资确认")
        mViewBinding.tvFilter.text = if(viewModel.page == 1) "月份" else "年份"
        viewModel.handleIntent(ListIntent.Load)
    }
    
    override fun isRefreshEnabled(): Boolean = true
    
    override fun isLoadMoreEnabled(): Boolean = true
    
    override fun getItemLayoutRes(): Int = R.layout.item_salary_confirm
    
    override fun onAdapterCreated(adapter: BaseQuickAdapter<MessageInfoBean, BaseViewHolder>) {
        super.onAdapterCreated(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // The route follows each item's type, not the page's salaryType, and an item whose
            // type is neither 1 nor 2 does nothing on tap.
            when (bean.type) {
                1 -> {
                    Intent(this, DailySalaryDetailActivity::class.java).apply {
                        putExtra("id", bean.businessId)
                        startActivity(this)
                    }
                }
                2 -> {
                    Intent(this, MonthSalaryDetailActivity::class.java).apply {
                        putExtra("id", bean.businessId)
                        startActivity(this)
                    }
                }
            }
        }
    }
    
    override fun convertItem(holder: BaseViewHolder, item: MessageInfoBean) {
        holder.setText(R.id.tvTitle, item.title)
        // The message body is HTML, so it is rendered through Html.fromHtml instead of being set
        // as plain text.
        holder.getView<TextView>(R.id.tvMsg).text = Html.fromHtml(item.context)
        holder.setText(R.id.tvTime, item.updateTime)
    }
    
    override fun initData() {
        super.initData()
        mViewBinding.tvFilter.setSafeClick {
            if (viewModel.page == 1) showMonthPicker() else showYearPicker()
        }
    }

    override fun isToolbarEnabled() = true

    /**
     * 显示月份选择器
     */
    private fun showMonthPicker() {
        YearMonthPickDialog.create()
            .setTitle("请选择月份")
            .setOnDatePicked { date ->
                viewModel.month = date.formatYearMonth()
                // The month is stored as a formatted year-month string, and Refresh asks the view
                // model to reload the list with that filter.
                viewModel.handleIntent(ListIntent.Refresh)
            }
            .also { dialog ->
                if (viewModel.month != null) {
                    // The picker reopens on the previously chosen month by parsing the stored
                    // string back, or on today when nothing has been picked yet.
                    dialog.setDate(viewModel.month!!.parseYearMonth())
                } else {
                    dialog.setDate(Date())
                }
            }
            .showFromActivity(this)
    }

    /**
     * 显示年份选择器
     */
    private fun showYearPicker() {
        // 1900 到 当年
        val currentYear = Date().toYear()
        // The range is inclusive, so a current year Y yields Y minus 1899 choices, ending with Y
        // itself.
        val yearList = (1900..currentYear).toList()

        SinglePickDialog.create<Int>()
            .setTitle("请选择年份")
            .setItems(yearList)
            .setOnPicked { year ->
                viewModel.year = year.toString()
                // The year is kept as a string like the month filter, then the list is refreshed
                // with it.
                viewModel.handleIntent(ListIntent.Refresh)
            }
            .also { dialog ->
                if (viewModel.year != null) {
                    // The previously picked year is preselected when one exists, otherwise the
                    // current year.
                    dialog.setSelectedItem(viewModel.year!!.toInt())
                } else {
                    dialog.setSelectedItem(Date().toYear())
                }
            }
            .showFromActivity(this)
    }

    companion object
}
