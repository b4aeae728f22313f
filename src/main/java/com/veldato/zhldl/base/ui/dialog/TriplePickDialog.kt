/*
 * Shows a three-column cascading picker in which each column is a vertical RecyclerView paired
 * with a LinearSnapHelper, and the row that settles nearest the center after a scroll becomes that
 * column's selection. Settling on a first-column item refills the second column with its children
 * and the third with the first child's children, resetting the lower selections to those first
 * entries. Callers chain the setters before the dialog builds its views, because setupViews reads
 * title, items and preset selections only once. Confirm hands the three current selections to the
 * listener and dismisses; cancel only dismisses.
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
import com.veldato.zhldl.base.databinding.DialogThiplePickBinding

class TriplePickDialog<T : PickItem> : BaseDialog<DialogThiplePickBinding>() {

    private var title = ""
    private var items: List<PickItem>? = null
    /**
     * Called once, on confirm, with whatever the three selected fields hold at that moment.
     */
    private var onPicked: ((first: PickItem?, second: PickItem?, third: PickItem?) -> Unit)? = null
    private var secondAdapter: ItemAdapter? = null
    private var thirdAdapter: ItemAdapter? = null
    /**
     * Start with the values from setSelection, are replaced by resetSelection when any of them is
     * null, and are then updated by each column's scroll listener.
     */
    private var selectedFirst: PickItem? = null
    private var selectedSecond: PickItem? = null
    private var selectedThird: PickItem? = null

    /**
     * Takes effect only if called before setupViews runs; all three must be non-null, or
     * setupLists discards them in favor of the first item at each level.
     */
    fun setSelection(
        first: PickItem?,
        second: PickItem?,
        third: PickItem?
    ): TriplePickDialog<T> {
        this.selectedFirst = first
        this.selectedSecond = second
        this.selectedThird = third
        return this
    }

    fun setOnPicked(listener: (first: PickItem?, second: PickItem?, third: PickItem?) -> Unit): TriplePickDialog<T> {
        onPicked = listener
        return this
    }

    fun setTitle(title:String): TriplePickDialog<T> {
        this.title = title
        return this
    }

    /**
     * The lists are built before the buttons are wired. The title text is set only when non-empty,
     * so an empty title leaves whatever the layout already shows.
     */
    override fun setupViews() {
        setupLists()

        val binding = getBinding()

        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Any of the three may be null when a level's item list or children list is null or
            // empty.
            onPicked?.invoke(selectedFirst, selectedSecond, selectedThird)
            dismiss()
        }
    }

    /**
     * Read only while the views are being set up, so a list passed after the dialog is showing
     * does not refresh the columns.
     */
    fun setItems(list: List<PickItem>?): TriplePickDialog<T> {
        this.items = list
        return this
    }

    /**
     * Takes the first entry at each level. For example, items [A(children [A1(children [x, y])])]
     * gives A, A1 and x, with the second list [A1] and the third [x, y]. When a level is null or
     * empty, every deeper selection becomes null.
     */
    private fun resetSelection() {
        selectedFirst = items?.firstOrNull()
        secondAdapter?.setList(items?.firstOrNull()?.children())
        selectedSecond = items?.firstOrNull()?.children()?.firstOrNull()
        thirdAdapter?.setList(items?.firstOrNull()?.children()?.firstOrNull()?.children())
        selectedThird = items?.firstOrNull()?.children()?.firstOrNull()?.children()?.firstOrNull()
    }

    /**
     * The first listener reads secondAdapter and thirdAdapter only when a scroll settles, which is
     * after both are assigned further down.
     */
    private fun setupLists() {
        val binding = getBinding()

        binding.apply {
            rvFirst.layoutManager = LinearLayoutManager(requireContext())
            val firstSnapHelper = LinearSnapHelper()
            firstSnapHelper.attachToRecyclerView(rvFirst)
            val firstAdapter = ItemAdapter()
            rvFirst.adapter = firstAdapter
            attachSelectionListener(rvFirst, firstSnapHelper) {
                // The position comes from the snapped child's adapter position, so it indexes the
                // data list the adapter currently holds.
                firstAdapter.data[it].apply {
                    selectedFirst = this
                    secondAdapter?.setList(children())
                    selectedSecond = this.children()?.firstOrNull()
                    // Scrolling back to the top keeps the visible rows in line with the selection,
                    // which was just reset to the first child.
                    rvSecond.scrollToPosition(0)
                    thirdAdapter?.setList(children()?.firstOrNull()?.children())
                    selectedThird = this.children()?.firstOrNull()?.children()?.firstOrNull()
                    rvThird.scrollToPosition(0)
                }
            }
            firstAdapter.setList(items)

            rvSecond.layoutManager = LinearLayoutManager(requireContext())
            val secondSnapHelper = LinearSnapHelper()
            secondSnapHelper.attachToRecyclerView(rvSecond)
            secondAdapter = ItemAdapter()
            rvSecond.adapter = secondAdapter
            attachSelectionListener(rvSecond, secondSnapHelper) {
                // The value passed to apply can be null, so the lower list and selection are
                // cleared through safe calls.
                secondAdapter?.data?.get(it).apply {
                    selectedSecond = this
                    thirdAdapter?.setList(this?.children())
                    selectedThird = this?.children()?.firstOrNull()
                    rvThird.scrollToPosition(0)
                }
            }

            rvThird.layoutManager = LinearLayoutManager(requireContext())
            val thirdSnapHelper = LinearSnapHelper()
            thirdSnapHelper.attachToRecyclerView(rvThird)
            thirdAdapter = ItemAdapter()
            rvThird.adapter = thirdAdapter
            attachSelectionListener(rvThird, thirdSnapHelper) { position ->
                selectedThird = thirdAdapter?.data?.get(position)
            }

            // A partial preset cannot be matched level by level, so it falls back to the first
            // entry of each level.
            if (selectedFirst == null || selectedSecond == null || selectedThird == null) {
                resetSelection()
                return
            }

            // Scroll each list to the preselected item and fill the lower lists with its children
            selectedFirst?.let { first ->
                selectedSecond?.let { second ->
                    selectedThird?.let { third ->
                        items?.forEachIndexed { index, pickItem ->
                            if (pickItem.id == first.id) {
                                // Items are matched by id. Each return leaves setupLists entirely,
                                // because it is a non-local return out of the inline forEach and
                                // let blocks.
                                rvFirst.scrollToPosition(index)
                                secondAdapter?.setList(pickItem.children())
                                pickItem.children()?.forEachIndexed { secondIndex, secondItem ->
                                    if (secondItem.id == second.id) {
                                        rvSecond.scrollToPosition(secondIndex)
                                        thirdAdapter?.setList(secondItem.children())
                                        secondItem.children()?.forEachIndexed { thirdIndex, thirdItem ->
                                            if (thirdItem.id == third.id) {
                                                rvThird.scrollToPosition(thirdIndex)
                                                return
                                            }
                                        }
                                        // Reached when the second item matched but no third item
                                        // did; the third list is then filled but left at its top.
                                        return
                                    }
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports a position only when scrolling comes to rest, using the child the snap helper would
     * center.
     */
    private fun attachSelectionListener(
        view: RecyclerView,
        helper: LinearSnapHelper,
        onSelected: (position: Int) -> Unit
    ) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Find the snap view closest to the center of the RecyclerView
                    val snapView = helper.findSnapView(view.layoutManager) ?: return

                    // Find the position of the snap view in the RecyclerView
                    val position = view.getChildAdapterPosition(snapView)
                    // NO_POSITION is returned for a child that is no longer bound to the adapter,
                    // so such a settle is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        onSelected(position)
                    }
                }
            }
        })
    }

    /**
     * A layout id of 0 is passed because onCreateDefViewHolder builds each row as a plain TextView
     * in code.
     */
    inner class ItemAdapter : BaseQuickAdapter<PickItem, BaseViewHolder>(0) {
        /**
         * A fixed 42 dp row height keeps every row the same size in each column.
         */
        private val itemHeight = DpUtils.dp2px(42)
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(TextView(context).apply {
                setPadding(DpUtils.dp2px(5), 0, DpUtils.dp2px(5), 0)
                gravity = Gravity.CENTER
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight
                )
                // A single line with an end ellipsis keeps long names from growing past the fixed
                // row height.
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
            })

        override fun convert(holder: BaseViewHolder, item: PickItem) {
            val text = holder.itemView as TextView
            text.text = item.name
        }
    }

    /**
     * Creates a dialog that is 284 dp wide and can be cancelled by touching outside it; callers
     * then chain the setters on the result.
     */
    companion object Factory {
        fun create() = TriplePickDialog<PickItem>().apply {
            setWidth(DpUtils.dp2px(284))
            setOutCancel(true)
        }
    }
}
