package com.veldato.zhxnr.ui.activity

import action.StagingAction.Refresh
import action.StagingAction.Reload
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

    override fun setupViews() {
        viewModel.getSalaryDetail().observe(this) {
            binding.tvName.text = "${UserManager.getInstance().getUserInfo()?.workerName}, 工作辛苦了"
            // Each null field shows "--" instead of an amount.
            binding.tvDate.text = "${it.month ?: "--"}，月薪资共计（元）"
            binding.tvSalaryAmount.text = it.total?.formatAmount() ?: "--"
            binding.tvSalary.text = "¥${it.workSalary?.formatAmount() ?: "--"}"
            binding.tvPieceSalary.text = "¥${it.pieceSalary?.formatAmount() ?: "--"}"
            binding.tvTimeSalary.text = "¥${it.timeSalary?.formatAmount() ?: "--"}"
            binding.tvSubsidy.text = "¥${it.subsidy?.formatAmount() ?: "--"} "
            binding.tvReward.text = "¥${it.reward?.formatAmount() ?: "--"}"
            binding.tvAchievements.text = "¥${it.achievements?.formatAmount() ?: "--"}"
            binding.tvPunish.text = "¥${it.punish?.formatAmount() ?: "--"}"
            binding.tvSocialSecurity.text = "¥${it.socialSecurity?.formatAmount() ?: "--"}"
            binding.tvAccumulationFund.text = "¥${it.accumulationFund?.formatAmount() ?: "--"}"
        }
    }

    override fun getToolbarTitle() = "月薪资详情"

    override fun isToolbarEnabled() = true

    override fun initData() {}

    override fun loadData() {
        // A missing id falls back to 0. It is stored before Refresh so the first load can use
        // it.
        viewModel.salaryId = intent.getLongExtra("id", 0L)
        viewModel.handleIntent(Refresh)
    }

    override fun reloadData() {
        // Reloads with the id already stored in loadData.
        viewModel.handleIntent(Reload)
    }
}
