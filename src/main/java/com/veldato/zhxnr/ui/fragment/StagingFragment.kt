/*
 * Shows the workbench tab: a bold 全部 header above two salary-confirmation rows, each with an
 * unread badge. Each time the fragment reaches RESUMED it sends StagingAction.Reload. The view
 * model's unreadCounts list then replaces the adapter data, with one count per row. Tapping a row
 * opens SalaryConfirmActivity with salaryType 1 for the first data row and 2 for any other.
 */
package com.veldato.zhxnr.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.ui.base.fragment.GYBaseVMFragment
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.FragmentStagingBinding
import com.veldato.zhxnr.ui.activity.SalaryConfirmActivity
import com.veldato.zhxnr.vm.StagingViewModel
import kotlinx.coroutines.launch
import action.StagingAction

class StagingFragment : GYBaseVMFragment<FragmentStagingBinding, StagingViewModel>() {

    var adapter: BaseQuickAdapter<Int, BaseViewHolder>? = null

    override fun onDataReady() {
        super.onDataReady()
        lifecycleScope.launch {
            // The block runs again on every return to RESUMED, so the counts reload whenever the
            // fragment is resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.handleIntent(StagingAction.Reload)
            }
        }

    }

    override fun initView(view: View) {
        // Two zero counts act as placeholders, so both rows show with hidden badges before the
        // first reload answers.
        val list = arrayListOf<Int>(0,0)
        val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_staging, list) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                // This position counts the header row, so the first data row is at 1 and gets the
                // daily title and icon. Every other row gets the monthly ones.
                val pos = holder.getAdapterPosition()
                holder.setText(
                    R.id.title_text,
                    if (pos == 1) "日薪资确认" else "月薪资确认"
                )
                holder.setImageResource(
                    R.id.icon_left,
                    if (pos == 1) R.drawable.staging_ic_day else R.drawable.icon_30
                )
                // Example: 7 shows 7, 150 shows 99+, and 0 or a negative count hides the badge.
                if (item > 0) {
                    holder.setGone(R.id.red_text, false)
                    holder.setText(R.id.red_text, if (item > 99) "99+" else item.toString())
                } else {
                    holder.setGone(R.id.red_text, true)
                }
            }
        }

        // 头部“全部”
        adapter.addHeaderView(createHeaderView())
        // Here position is relative to the data list, so 0 is the daily row that convert labelled
        // at adapter position 1.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                val intent = Intent(requireActivity(), SalaryConfirmActivity::class.java)
                intent.putExtra("salaryType", 1)
                requireActivity().startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), SalaryConfirmActivity::class.java)
                intent.putExtra("salaryType", 2)
                requireActivity().startActivity(intent)
            }
        }
        this.adapter = adapter
        mViewBinding.recyclerview.adapter = this.adapter
    }

    /**
     * Builds the bold black 17 sp header with 17 dp left, 25 dp top and 13 dp bottom padding.
     */
    fun createHeaderView(): View {
        val header = TextView(context)
        header.text = "全部"
        header.setPadding(DimensionUtils.dp(17), DimensionUtils.dp(25), 0, DimensionUtils.dp(13))
        header.textSize = 17f
        header.setTextColor(Color.BLACK)
        header.typeface = Typeface.DEFAULT_BOLD
        return header
    }

    override fun setupViews() {
        // The list's order and size must match the rows: index 0 is daily and index 1 is monthly.
        // A third entry would also get the monthly label.
        viewModel.unreadCounts.observe(this) { counts ->
            adapter?.setList(counts)
        }

    }
}
