/*
 * Shows a list of items as a vertically snapping wheel inside a dialog and reports the row the
 * wheel settles on when confirm is tapped. The chained setters only store title, items, selection
 * and callback, and setupViews reads them when it builds the views, so callers set them after
 * create() and before the dialog is shown. setupRecycler fills an inline adapter from items, and a
 * scroll listener overwrites selectedItem each time scrolling settles on a snapped row. Confirm
 * passes selectedItem to onPicked and dismisses; the close icon dismisses with no callback.
 */
package com.veldato.zhldl.base.ui.dialog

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
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.databinding.DialogSinglePickBinding

/**
 * 单选弹窗
 *
 * @property selectedItem 当前选中项
 * @property items 数据列表
 * @property onPicked 选中回调
 */
class SinglePickDialog<T> : BaseDialog<DialogSinglePickBinding>() {

    private var title: String = ""

    /**
     * Set by setSelectedItem, by the snap listener, or by setupRecycler's default; it stays null
     * when items is null or empty and nothing was preset.
     */
    private var selectedItem: T? = null

    private var items: List<T>? = null

    private var onPicked: ((T) -> Unit)? = null

    companion object SinglePickDialogFactory {
        fun <T> create(): SinglePickDialog<T> {
            return SinglePickDialog<T>().apply {
                setHeight(DimensionUtils.dp2px(295))
                setShowBottom(true)
                setOutCancel(true)
            }
        }
    }

    override fun setupViews() {
        setupRecycler()
        mDialogBinding.apply {
            tvTitle.text = title
            ivClose.setOnClickListener { dismiss() }
            // With no selection, confirm still dismisses, just without calling onPicked.
            tvConfirm.setOnClickListener {
                selectedItem?.let {
                    onPicked?.invoke(it)
                }
                dismiss()
            }
        }
    }

    fun setItems(dataList: List<T>): SinglePickDialog<T> {
        this.items = dataList
        return this
    }

    fun setOnPicked(onPicked: (T) -> Unit): SinglePickDialog<T> {
        this.onPicked = onPicked
        return this
    }

    fun setSelectedItem(item: T): SinglePickDialog<T> {
        this.selectedItem = item
        return this
    }

    fun setTitle(title: String): SinglePickDialog<T> {
        this.title = title
        return this
    }

    private fun setupRecycler() {
        val itemHeight = DimensionUtils.dp2px(50)
        val layoutManager = LinearLayoutManager(requireContext())
        mDialogBinding.apply {
            recycler.layoutManager = layoutManager

            // 适配器
            val adapter: BaseQuickAdapter<T, BaseViewHolder> =
                object : BaseQuickAdapter<T, BaseViewHolder>(0, items?.toMutableList()) {

                    // The superclass gets layout id 0, so each row is built here in code as a
                    // centred 16sp TextView.
                    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                        val textView = TextView(requireContext())
                        textView.apply {
                            gravity = Gravity.CENTER
                            setTextSize(16f)
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                            // Every row is a fixed 50dp high.
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
                        }
                        return BaseViewHolder(textView)
                    }

                    // Rows show item.toString(), so that is the text the user picks from.
                    override fun convert(holder: BaseViewHolder, item: T) {
                        val textView = holder.itemView as TextView
                        textView.text = item.toString()
                    }
                }
            recycler.adapter = adapter

            // RecyclerView停止滚动时，自动选中中间位置项
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recycler)
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The snapped child is the row nearest the snap point, and its adapter
                        // position indexes adapter.data, which was filled from items.
                        val snapView = snapHelper.findSnapView(recycler.layoutManager)
                        if (snapView != null) {
                            val position = recycler.getChildAdapterPosition(snapView)
                            // NO_POSITION means the view's holder is not bound to a position right
                            // now; such a scroll end leaves selectedItem as it was.
                            if (position != RecyclerView.NO_POSITION) {
                                selectedItem = adapter.data[position]
                            }
                        }
                    }
                }
            })

            items?.let {
                // With nothing preset, the first item becomes the selection and the list stays at
                // its top; a preset item is found with indexOf, which matches by equals, and
                // scrolled into view.
                if (selectedItem == null) {
                    selectedItem = it.firstOrNull()
                } else {
                    val selectedIndex = it.indexOf(selectedItem)
                    recycler.scrollToPosition(selectedIndex)
                }
            }
        }
    }
}
