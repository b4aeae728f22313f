/*
 * Shows the statistics tab using the same layout as the staging tab: a bold 全部 header above two
 * salary-record rows, daily first, then monthly. The row values are fixed zeros and are never
 * displayed; only the row position chooses the title and icon. Tapping a row opens
 * SalaryStatisticActivity with salaryType 1 for the first data row and 2 for any other. No view
 * model is involved.
 */
package com.veldato.zhxnr.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.base.ui.fragment.BaseFragment
import com.common.lib.util.DimensionUtils
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.EmptyLayoutStagingBinding
import com.veldato.zhxnr.databinding.FragmentStagingBinding
import com.veldato.zhxnr.ui.activity.SalaryStatisticActivity

class StatisticFragment : BaseFragment<FragmentStagingBinding>() {

    /**
     * Held so the inflated empty layout stays reachable after initView.
     */
    var emptyBinding: EmptyLayoutStagingBinding? = null
    var adapter: BaseQuickAdapter<Int, BaseViewHolder>? = null

    override fun initView(view: View) {
        val list = arrayListOf(0, 0)

        val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_staging, list) {

            override fun convert(holder: BaseViewHolder, item: Int) {
                // This position counts the header row, so the first data row is at 1 and gets the
                // daily title and icon.
                val pos = holder.adapterPosition
                holder.setText(
                    R.id.title_text,
                    if (pos == 1) "日薪资记录" else "月薪资记录"
                )
                holder.setImageResource(
                    R.id.icon_left,
                    if (pos == 1) R.drawable.staging_ic_day else R.drawable.icon_30
                )
            }
        }
        // Empty view
        emptyBinding = EmptyLayoutStagingBinding.inflate(LayoutInflater.from(requireContext()))
        // The adapter shows this view in place of the rows whenever its data list is empty.
        adapter.setEmptyView(emptyBinding!!.root)

        adapter.addHeaderView(createHeaderView())
        // Click positions leave out the header, so 0 is the daily row and maps to salaryType 1.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                val intent = Intent(requireActivity(), SalaryStatisticActivity::class.java)
                intent.putExtra("salaryType", 1)
                requireActivity().startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), SalaryStatisticActivity::class.java)
                intent.putExtra("salaryType", 2)
                requireActivity().startActivity(intent)
            }
        }
        this.adapter = adapter
        mViewBinding.recyclerview.adapter = this.adapter
    }

    fun createHeaderView(): View {
        val header = TextView(context)
        header.text = "全部"
        // Left 17, top 25 and bottom 13 dp with no right padding, matching the StagingFragment
        // header.
        header.setPadding(
            DimensionUtils.dp(17),
            DimensionUtils.dp(25),
            0,
            DimensionUtils.dp(13),
        )
        header.textSize = 17f
        header.setTextColor(Color.BLACK)
        header.typeface = Typeface.DEFAULT_BOLD
        return header
    }

}
