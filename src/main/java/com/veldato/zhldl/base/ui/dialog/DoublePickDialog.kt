/*
 * Shows a two-column picker dialog in which each column is a vertical list that snaps to one row,
 * and the second column lists the children of whichever item is snapped in the first. Callers set
 * title, items and the optional preselected values before the dialog builds its views. Each list
 * reports its snapped row through a scroll-idle listener that updates selectedFirst or
 * selectedSecond. The first list's callback also reloads the second list and sends it back to the
 * top. Confirm passes both current selections to onConfirm and then dismisses.
 */
package com.veldato.zhldl.base.ui.dialog

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.DimensionUtils as DpUtils
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.databinding.DialogDoublePickBinding

class DoublePickDialog<T : PickItem> : BaseDialog<DialogDoublePickBinding>() {

    var title = ""
    var items: List<T>? = null
    /**
     * If either preselection is null, setup replaces both with the first item and that item's
     * first child.
     */
    var selectedFirst: T? = null
    var selectedSecond: T? = null
    var onConfirm: ((first: T?, second: T?) -> Unit)? = null

    /**
     * Kept as a field because the first list's snap callback must reload it; it stays null until
     * setupRecyclerViews assigns it.
     */
    private var secondAdapter: ItemAdapter? = null

    private val binding get() = mDialogBinding

    override fun setupViews() {
        setupRecyclerViews()
        // An empty title leaves tvTitle showing whatever text the layout gives it.
        if (title.isNotEmpty()) binding.tvTitle.text = title
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            onConfirm?.invoke(selectedFirst, selectedSecond)
            dismiss()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupRecyclerViews() {
        val rvFirst = binding.rvFirst
        rvFirst.layoutManager = LinearLayoutManager(requireContext())
        val firstSnapHelper = LinearSnapHelper()
        firstSnapHelper.attachToRecyclerView(rvFirst)
        val firstAdapter = ItemAdapter()
        rvFirst.adapter = firstAdapter
        // The callback runs only when a scroll settles, so it fires after a swipe rather than on
        // the initial fill. Picking a new parent resets the second selection to that parent's
        // first child, so the pair stays consistent even if the second list is never touched.
        doAfterPositionSelected(rvFirst, firstSnapHelper) { position: Int ->
            selectedFirst = firstAdapter.data[position]
            selectedSecond = selectedFirst?.children()?.firstOrNull() as T?
            secondAdapter?.setList(selectedFirst?.children() as List<T>?)
            binding.rvSecond.scrollToPosition(0)
        }
        firstAdapter.setList(items)


        val rvSecond = binding.rvSecond
        rvSecond.layoutManager = LinearLayoutManager(requireContext())
        val secondSnapHelper = LinearSnapHelper()
        secondSnapHelper.attachToRecyclerView(rvSecond)
        secondAdapter = ItemAdapter()
        rvSecond.adapter = secondAdapter
        doAfterPositionSelected(rvSecond, secondSnapHelper) { position: Int ->
            selectedSecond = secondAdapter?.data?.get(position)
        }


        // 初始，滑动到选中项
        if (selectedFirst == null || selectedSecond == null) {
            // Example: with items [A(children a1, a2), B] and no preselection, the selections
            // become A and a1, and the second list shows a1 and a2.
            selectedFirst = items?.firstOrNull()
            selectedSecond = items?.firstOrNull()?.children()?.firstOrNull() as T?
            secondAdapter?.setList(items?.firstOrNull()?.children() as List<T>?)
        } else {
            val firstItems = items
            if (firstItems != null) {
                for (i in firstItems.indices) {
                    val item = firstItems[i]
                    // Matching is by id, so a preselected object need not be the same instance as
                    // one in items. If no id matches, the second list stays empty and the given
                    // selections are kept.
                    if (item.id == selectedFirst?.id) {
                        binding.rvFirst.scrollToPosition(i)
                        secondAdapter?.setList(item.children() as List<T>?)
                        val secondItems = item.children()
                        if (secondItems != null) {
                            for (j in secondItems.indices) {
                                val secondItem = secondItems[j]
                                if (secondItem.id == selectedSecond?.id) {
                                    binding.rvSecond.scrollToPosition(j)
                                    break
                                }
                            }
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * When scrolling stops, this asks the snap helper for the view it would centre and passes that
     * view's adapter position to the callback; NO_POSITION is skipped.
     */
    private fun doAfterPositionSelected(view: RecyclerView, helper: LinearSnapHelper, callback: (position: Int) -> Unit) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = helper.findSnapView(view.layoutManager)
                    if (snapView != null) {
                        val position = view.getChildAdapterPosition(snapView)
                        if (position != RecyclerView.NO_POSITION) {
                            callback(position)
                        }
                    }
                }
            }
        })
    }

    /**
     * Declared inner so it can use the dialog's T. Layout id 0 is never inflated, because
     * onCreateDefViewHolder builds each row in code.
     */
    inner class ItemAdapter : BaseQuickAdapter<T, BaseViewHolder>(0) {

        private val itemHeight = DpUtils.dp2px(42)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val textView = TextView(context)
            textView.setPadding(DpUtils.dp2px(5), 0, DpUtils.dp2px(5), 0)
            textView.gravity = Gravity.CENTER
            textView.textSize = 16f
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
            // Rows have a fixed 42dp height, which keeps every snap step the same size.
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
            return BaseViewHolder(textView)
        }

        override fun convert(holder: BaseViewHolder, item: T) {
            val textView = holder.itemView as TextView
            textView.text = item.name
        }
    }

}
