/*
 * Shows a top-ten ranking list for one RankType. The first three rows get medal images, the
 * current user's row is highlighted, and a footer explains the user's rank when it is missing or
 * beyond ten. The type arrives as the "rankType" string argument written by newInstance and is
 * read back in onBeforeInit. A time-filter change goes through applyTimeFilter, which sets the
 * date label and emits on eventFlow; the collector in observeViewModel then clears the work flow
 * and refreshes. Picking a work flow in the dialog stores it on the view model and refreshes
 * directly.
 */
package com.veldato.zhxnr.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.FlowUtils
import com.common.lib.util.click as singleClick
import com.veldato.zhldl.base.ui.base.fragment.GYBaseListFragment
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.RankInfoBean
import com.veldato.zhxnr.databinding.FooterRankBinding
import com.veldato.zhxnr.databinding.FragmentRankBinding
import com.veldato.zhxnr.ui.dialog.RankWorkFlowSelectDialog
import com.veldato.zhxnr.vm.RankViewModel
import constant.RankTimeFilterType
import constant.RankType
import state.ListState
import app.utils.DateUtils
import util.nullToEmpty
import intent.ListIntent
import java.util.Date

class RankFragment : GYBaseListFragment<FragmentRankBinding, RankViewModel, RankInfoBean>() {

    override fun observeViewModel() {
        super.observeViewModel()
        FlowUtils.collect(mViewModel.eventFlow, viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // The work flow is cleared because the dialog is opened with the current dateRange, so
            // a work flow chosen under the previous range is dropped before the list reloads.
            mViewModel.workFlow = null
            mViewModel.handleIntent(ListIntent.Refresh)
        }

        mViewModel.rankResult.observe(this) {
            // A null result or a null label falls back to the placeholder prompt.
            mViewBinding.tvWorkFlow.text = it?.label ?: "请选择工序"
        }
    }

    override fun getItemLayoutRes(): Int
        = R.layout.item_rank

    override fun onBeforeInit() {
        super.onBeforeInit()
        val type = arguments?.getString("rankType")
        type?.let {
            // valueOf throws IllegalArgumentException for a string that matches no constant; when
            // the argument is absent, mRankType keeps whatever value the view model starts with.
            mViewModel.mRankType = RankType.valueOf(type)
        }
    }

    override fun setupViews() {
        mViewBinding.tvValueLabel.text = mViewModel.rankType.valueName
        mViewBinding.tvRankTitle.text = "${mViewModel.rankType.rankName}Top10"
        // The work-flow selector is hidden for SALARY and WORK_TIME and shown for every other
        // type.
        if (mViewModel.rankType == RankType.SALARY
            || mViewModel.rankType == RankType.WORK_TIME
        ) {
            mViewBinding.tvWorkFlow.visibility = View.GONE
        } else {
            mViewBinding.tvWorkFlow.visibility = View.VISIBLE
        }
        mViewBinding.tvWorkFlow.singleClick { showWorkFlowDialog() }
    }

    override fun convert(holder: BaseViewHolder, item: RankInfoBean) {
        val index = holder.adapterPosition
        // setGone(id, true) hides the view, so positions 0–2 show a medal image and hide the
        // number. From position 3 on, the image is hidden and the number is index + 1, so position
        // 3 shows "4".
        holder.setGone(R.id.tv_rank, index < 3)
        holder.setGone(R.id.iv_rank, index > 2)
        when (index) {
            0 -> holder.setImageResource(R.id.iv_rank, R.drawable.rank_1)
            1 -> holder.setImageResource(R.id.iv_rank, R.drawable.rank_2)
            2 -> holder.setImageResource(R.id.iv_rank, R.drawable.rank_3)
            else -> {
                holder.setText(R.id.tv_rank, "${index + 1}")
            }
        }

        // getRanking is 1-based while adapterPosition is 0-based, so a ranking of 1 matches
        // position 0.
        if (mViewModel.getRanking() == index + 1) {
            holder.setText(R.id.tv_name, "(我自己)${item.workerName.nullToEmpty()}")
            holder.setTextColor(R.id.tv_name, selfColor)
            holder.setTextColor(R.id.tv_rank, selfColor)
            holder.setTextColor(R.id.tv_rank_value, selfColor)
        } else {
            holder.setText(R.id.tv_name, item.workerName.nullToEmpty())
            holder.setTextColor(R.id.tv_name, defaultColor)
            holder.setTextColor(R.id.tv_rank, defaultColor)
            holder.setTextColor(R.id.tv_rank_value, defaultColor)
        }
        holder.setText(R.id.tv_rank_value, "${item.value.nullToEmpty()}")

        // The last row gets rounded bottom corners when the user's own rank is within the list
        if (mViewModel.getRanking() != null && mViewModel.getRanking() != 0
            && mViewModel.getRanking()!! <= mViewModel.items.lastIndex + 1
            && index == mViewModel.items.lastIndex
        ) {
            // With ranking 4 and 10 items (lastIndex 9), 4 <= 10 holds, so row 9 gets the rounded
            // shape. With ranking 12 or no ranking, every row stays plain white and a footer is
            // added instead.
            holder.itemView.setBackgroundResource(R.drawable.shape_white_bottom_8)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
    }

    override fun handleListState(it: ListState) {
        super.handleListState(it)
        if (it is ListState.Refreshed) {
            mViewBinding.loadingView.visibility = View.VISIBLE
            mViewBinding.contentLayout.setBackgroundColor(Color.TRANSPARENT)
            // Old footers are removed on each refresh so repeated refreshes don't stack them.
            adapter?.removeAllFooterView()
            // A null or 0 ranking means no rank was found. Above 10, the footer states the rank,
            // e.g. 15 gives "…排名第15名…". For ranks 1–10 there is no footer, because the row itself
            // is highlighted.
            if (mViewModel.getRanking() == null || mViewModel.getRanking() == 0) {
                mFooterBinding = FooterRankBinding.inflate(layoutInflater)
                mFooterBinding!!.tvFooter.text = "暂未查询到您的排名！"
                adapter?.addFooterView(mFooterBinding!!.root)
            } else if (mViewModel.getRanking()!! > 10) {
                mFooterBinding = FooterRankBinding.inflate(layoutInflater)
                mFooterBinding!!.tvFooter.text =
                    "您在${mViewModel.rankType.rankName}排名第${mViewModel.getRanking()}名，感谢您的辛勤劳动！"
                adapter?.addFooterView(mFooterBinding!!.root)
            }
        }
        if (it is ListState.Error || it is ListState.Empty) {
            // On error or empty, the loading view is hidden and the content gets a white
            // background instead of the transparent one set on refresh.
            mViewBinding.loadingView.visibility = View.GONE
            mViewBinding.contentLayout.setBackgroundColor(Color.WHITE)
        }
    }

    private var mFooterBinding: FooterRankBinding? = null

    val isEmptyViewEnabled: Boolean
        get() = true

    override fun isLoadMoreEnabled(): Boolean
        = false

    override fun isRefreshEnabled() = false

    fun onRetry() {

    }

    /**
     * Both colours are parsed once on first use. The default colour is for other workers' rows and
     * selfColor is for the user's own row.
     */
    private val defaultColor: Int by lazy { Color.parseColor("#333333") }
    private val selfColor: Int by lazy { Color.parseColor("#4172F5") }

    fun applyTimeFilter(rankTimeFilterType: RankTimeFilterType) {
        // Because launchWhenStarted suspends until the fragment is started, the emit below runs
        // only when a view exists. The collector in observeViewModel reacts only while RESUMED, and
        // it clears the work flow and triggers the refresh.
        lifecycleScope.launchWhenStarted {
            mViewModel.dateRange = rankTimeFilterType
            mViewModel.workFlow = null
            // 更新日期显示
            val dateText = when (rankTimeFilterType) {
                RankTimeFilterType.LAST_DAY -> {
                    val yesterday = DateUtils.format(DateUtils.daysAgo(1))
                    "$yesterday-$yesterday"
                }

                RankTimeFilterType.LAST_WEEK -> {
                    "${DateUtils.format(DateUtils.lastWeekStart())}-${DateUtils.format(DateUtils.lastWeekEnd())}"
                }

                RankTimeFilterType.NOW_WEEK -> {
                    "${DateUtils.format(DateUtils.thisWeekStart())}-${DateUtils.format(Date())}"
                }

                RankTimeFilterType.LAST_MONTH -> {
                    "${DateUtils.format(DateUtils.lastMonthStart())}-${DateUtils.format(DateUtils.lastMonthEnd())}"
                }

                RankTimeFilterType.NOW_MONTH -> {
                    "${DateUtils.format(DateUtils.thisMonthStart())}-${DateUtils.format(Date())}"
                }
            }
            // The label is set before the emit, so the shown range matches the one the refresh
            // will use.
            mViewBinding.tvDate.text = dateText
            mViewModel.eventFlow.emit(rankTimeFilterType)
        }
    }

    private fun showWorkFlowDialog() {
        RankWorkFlowSelectDialog.newInstance(
            type = mViewModel.rankType,
            rankTimeFilterType = mViewModel.dateRange,
            selectedWorkFlow = mViewModel.workFlow,
            onWorkFlowSelected = {
                mViewModel.workFlow = it
                mViewBinding.tvWorkFlow.text = it?.label
                mViewModel.handleIntent(ListIntent.Refresh)
            }).withOnNoWorkFlow {
            // Clears the selection and restores the prompt; no refresh is requested on this path.
            mViewModel.workFlow = null
            mViewBinding.tvWorkFlow.text = "请选择工序"
        }.showFromFragment(this@RankFragment)
    }

    companion object {
        fun newInstance(rankType: RankType): RankFragment {
            val fragment = RankFragment()
            val bundle = Bundle()
            // The enum is stored by name so onBeforeInit can rebuild it with RankType.valueOf.
            bundle.putString("rankType", rankType.name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
