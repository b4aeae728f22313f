package com.veldato.zhxnr.ui.activity

import action.StagingAction.Refresh as InitAction
import action.StagingAction.LoadSalaryAction
import com.common.lib.util.formatAmount
import com.veldato.zhldl.base.ui.base.activity.GYBaseCommVMActivity
import com.veldato.zhxnr.databinding.ActivityMonthSalaryBinding
import com.veldato.zhxnr.vm.MonthSalaryDetailViewModel
import user.UserManager

/**
 * 月薪资详情
 * */
class MonthSalaryDetailActivity :
    GYBaseCommVMActivity<ActivityMonthSalaryBinding, MonthSalaryDetailViewModel>() {

    companion object {}

    override fun setupViews() {
        viewModel.getSalaryDetail().observe(this) {
            binding.g.text = "${UserManager.getInstance().getUserInfo()?.workerName}, 工作辛苦了"
            // Each null field shows "--" instead of an amount.
            binding.f.text = "${it.month ?: "--"}，月薪资共计（元）"
            binding.m.text = it.total?.formatAmount() ?: "--"
            binding.l.text = "¥${it.workSalary?.formatAmount() ?: "--"}"
            binding.h.text = "¥${it.pieceSalary?.formatAmount() ?: "--"}"
            binding.q.text = "¥${it.timeSalary?.formatAmount() ?: "--"}"
            binding.p.text = "¥${it.subsidy?.formatAmount() ?: "--"} "
            binding.k.text = "¥${it.reward?.formatAmount() ?: "--"}"
            binding.e.text = "¥${it.achievements?.formatAmount() ?: "--"}"
            binding.j.text = "¥${it.punish?.formatAmount() ?: "--"}"
            binding.o.text = "¥${it.socialSecurity?.formatAmount() ?: "--"}"
            binding.d.text = "¥${it.accumulationFund?.formatAmount() ?: "--"}"
        }
    }

    override fun getToolbarTitle() = "月薪资详情"

    override fun isToolbarEnabled() = true

    override fun initData() {}

    override fun loadData() {
        // A missing id falls back to 0. It is stored before InitAction so the first load can use
        // it.
        viewModel.salaryId = intent.getLongExtra("id", 0L)
        viewModel.handleIntent(InitAction)
    }

    override fun reloadData() {
        // Reloads with the id already stored in loadData.
        viewModel.handleIntent(LoadSalaryAction)
    }
}
