/*
 * Shows one day's salary breakdown. loadData puts the "id" extra into the view model and asks it
 * to refresh. Each value posted on detailLiveData fills the header texts and builds new adapters
 * for the four lists. The work-salary list opens and closes through the selected state of
 * llWorkSalary, which its row binder reads on every bind. Each work row holds its own nested list
 * of flow items. Subsidy, reward and punish rows share one generic binder.
 */
package com.veldato.zhxnr.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.formatAmount as format
import com.common.lib.widget.ShapeRecyclerView
import com.veldato.zhldl.base.ui.base.activity.GYBaseCommVMActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.WorkSalaryDetailBean
import com.veldato.zhxnr.bean.WorkSalaryDetailItemBean
import com.veldato.zhxnr.databinding.ActivityDailySalaryDetailBinding
import com.veldato.zhxnr.vm.DaySalaryDetailViewModel
import action.StagingAction
import user.UserManager

/**
 * 日薪资详情
 */
class DailySalaryDetailActivity :
    GYBaseCommVMActivity<ActivityDailySalaryDetailBinding, DaySalaryDetailViewModel>() {

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // Each emission builds new adapters for all four lists instead of updating the old ones.
        // Any null amount or date is shown as "--".
        viewModel.detailLiveData.observe(this) {
            mViewBinding.tvName.text = "${UserManager.instance.userInfo?.workerName}, 工作辛苦了"
            mViewBinding.tvDateTitle.text = "${it.date ?: "--"}，日薪资共计（元）"
            mViewBinding.tvSalaryAmount.text = it.total?.format() ?: "--"
            mViewBinding.tvWorkSalary.text = "工作薪资：¥${it.workSalary?.format() ?: "--"}"
            // The expand arrow is hidden when there are no work-salary rows to expand.
            mViewBinding.ivUnfold.visibility =
                if (it.workSalaryDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
            setupWorkSalaryRecycler(it.workSalaryDetail)
            mViewBinding.tvSubsidy.text = "补贴：¥${it.subsidy?.format() ?: "--"}"
            setupCommRecycler(mViewBinding.subsidyRecyclerView, it.subsidyDetail)
            mViewBinding.tvReward.text = "奖励：¥${it.reward?.format() ?: "--"}"
            setupCommRecycler(mViewBinding.rewardRecyclerView, it.rewardDetail)
            mViewBinding.tvPunish.text = "处罚：¥${it.punish?.format() ?: "--"}"
            setupCommRecycler(mViewBinding.punishRecyclerView, it.punishDetail)
        }
    }

    override fun loadData() {
        // If the extra is missing, the id is 0L. salaryId is set before Refresh is sent to the
        // view model.
        viewModel.salaryId = intent.getLongExtra("id", 0L)
        viewModel.handleIntent(StagingAction.Refresh)
    }

    /**
     * Sends Reload and leaves salaryId as loadData set it.
     */
    override fun reloadData() {
        viewModel.handleIntent(StagingAction.Reload)
    }

    /**
     * A null or empty list hides the view, and an adapter is still attached to it. Each row shows
     * the item's name and value as they are, so a null value is passed straight to setText.
     */
    fun setupCommRecycler(
        view: ShapeRecyclerView,
        list: MutableList<WorkSalaryDetailItemBean>?
    ) {
        view.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.adapter = object :
            BaseQuickAdapter<WorkSalaryDetailItemBean, BaseViewHolder>(R.layout.item_salary, list) {
            override fun convert(holder: BaseViewHolder, item: WorkSalaryDetailItemBean) {
                // Only the last row hides its divider. With 3 items, position 2 equals lastIndex
                // 2, so that row has no line.
                holder.setGone(R.id.line, holder.adapterPosition == data.lastIndex)
                holder.setText(R.id.tv_title, item.name)
                holder.setText(R.id.tv_value, item.value)
            }
        }
    }

    /**
     * Sets only the layout managers. Adapters are attached later, when detail data arrives in
     * setupViews.
     */
    fun initRecyclerView() {
        mViewBinding.workSalaryRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.subsidyRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.rewardRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.punishRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        initRecyclerView()
        mViewBinding.llWorkSalary.setOnClickListener {
            // Each tap flips the selected state: 90° when open, -90° when closed.
            // notifyDataSetChanged rebinds every work row, so convert reads the new state for the
            // nested lists and dividers. Without it, rows already on screen keep their old layout.
            mViewBinding.llWorkSalary.isSelected = !mViewBinding.llWorkSalary.isSelected
            if (mViewBinding.llWorkSalary.isSelected) {
                mViewBinding.ivUnfold.rotation = 90F
            } else {
                mViewBinding.ivUnfold.rotation = -90F
            }
            mViewBinding.workSalaryRecyclerView.adapter?.notifyDataSetChanged()
        }
        // pull-to-refresh only while scrolled to the top
        mViewBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.swipeRefreshLayout.isEnabled = (scrollY == 0)
        })
    }

    /**
     * Every call creates a new layout manager and a new adapter. It runs from each work-row bind,
     * so every rebind replaces the nested list.
     */
    fun setupWorkFlowRecycler(
        view: RecyclerView,
        list: MutableList<WorkSalaryDetailItemBean>?
    ) {
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = object :
            BaseQuickAdapter<WorkSalaryDetailItemBean, BaseViewHolder>(
                R.layout.item_work_salary_flow,
                list
            ) {
            override fun convert(holder: BaseViewHolder, item: WorkSalaryDetailItemBean) {
                holder.setText(R.id.tv_title, item.name)
                // A null or empty value is shown as "--".
                holder.setText(R.id.tv_value, if (item.value.isNullOrEmpty()) "--" else item.value)
            }
        }
    }

    /**
     * Called again on each detail emission, and each call replaces the adapter.
     */
    fun setupWorkSalaryRecycler(list: MutableList<WorkSalaryDetailBean>?) {
        mViewBinding.workSalaryRecyclerView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinding.workSalaryRecyclerView.adapter = object :
            BaseQuickAdapter<WorkSalaryDetailBean, BaseViewHolder>(
                R.layout.item_work_salary,
                list
            ) {

            override fun convert(holder: BaseViewHolder, item: WorkSalaryDetailBean) {
                val index = holder.adapterPosition
                holder.setText(R.id.tv_data, item.workflowName)
                holder.setText(
                    R.id.tv_third_third,
                    "¥${item.salary?.format() ?: "--"}"
                )
                // The nested flow list is visible only while llWorkSalary is selected.
                holder.setGone(R.id.recycler, !mViewBinding.llWorkSalary.isSelected)
                // The last row hides its divider only while collapsed. With 2 rows collapsed, row
                // 1 has no line; when expanded, both rows show one.
                holder.setGone(
                    R.id.line,
                    (index == data.lastIndex && !mViewBinding.llWorkSalary.isSelected)
                )
                // item.items may be null, and it is handed to the nested adapter as is.
                setupWorkFlowRecycler(holder.getView(R.id.recycler), item.items)
            }
        }
    }

    override fun getToolbarTitle() = "日薪资详情"

    override fun isToolbarEnabled() = true

    companion object
}
