/*
 * Shows a bottom dialog that fetches the current user's work flows for a rank type and time
 * filter, lets the user pick one from a searchable list, and passes the pick to a callback on
 * confirm. newInstance stores the callback, preselection, rank type and time filter before the
 * dialog is shown. setupViews then wires the buttons and search, builds the list through
 * setupRecyclerView, and only then calls loadWorkFlows, which fills both workFlowList and the
 * adapter. workFlowList holds the full fetched list while the adapter shows either it or a
 * filtered copy. selectedWorkFlow is the shared selection read by the rows, the confirm button and
 * the search code.
 */
package com.veldato.zhxnr.ui.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.base.ui.dialog.BaseDialog
import com.common.lib.util.createRequestBody
import com.common.lib.util.dp
import com.common.lib.widget.HorizontalLineItemDeco
import com.veldato.zhldl.base.http.RequestHandler as HttpRequests
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.WorkFlowInfoBean
import com.veldato.zhxnr.databinding.DialogRankWorkFlowSelectBinding
import api.RankService as WorkFlowApi
import app.utils.DateUtils
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import user.UserManager
import app.utils.showFragmentToast
import constant.RankTimeFilterType
import constant.RankType

/**
 * Short alias for the base dialog's view binding, so the body can write binding.
 */
private val RankWorkFlowSelectDialog.binding get() = mDialogBinding

class RankWorkFlowSelectDialog : BaseDialog<DialogRankWorkFlowSelectBinding>() {
    private var workFlowSelectedListener: ((WorkFlowInfoBean) -> Unit)? = null
    private var searchText: CharSequence? = null
    private var type: RankType? = null
    private var rankTimeFilterType: RankTimeFilterType? = null
    /**
     * Full result of the last successful load; search builds filtered copies from it and puts it
     * back when the query is cleared.
     */
    private var workFlowList: MutableList<WorkFlowInfoBean>? = null
    /**
     * Current choice, possibly preset by newInstance; it is cleared whenever search changes the
     * rows shown, because the old choice may no longer be visible.
     */
    private var selectedWorkFlow: WorkFlowInfoBean? = null
    private var onNoWorkFlow: (() -> Unit)? = null
    private var stateLayout: GYCommonUIStateLayout? = null
    private var adapter: ItemAdapter? = null

    /**
     * Pending debounced filter; it is cancelled before each new one starts, so only the latest
     * query is applied.
     */
    private var searchJob: Job? = null

    fun withOnNoWorkFlow(onNoWorkFLow: () -> Unit) = apply {
        this.onNoWorkFlow = onNoWorkFLow
    }

    /**
     * Sends the user's workerId and baseId, the date range derived from rankTimeFilterType, and a
     * numeric type to the work flow endpoint, then fills the list or the state layout from the
     * result.
     */
    fun loadWorkFlows() {
        val that = this
        HttpRequests.request(this.lifecycleScope, {
            val currentUser = UserManager.getInstance().getCurrentUser()
            // WORK_STAR and EFFICIENCY_STAR map to 1, and every other rank type, including null,
            // maps to 2.
            val type: Int = if (that.type == RankType.WORK_STAR || that.type == RankType.EFFICIENCY_STAR) {
                1
            } else {
                2
            }
            createRequestBody(
                hashMapOf(
                    "workerId" to currentUser?.workerId,
                    "baseId" to currentUser?.baseId,
                    "startDateTime" to DateUtils.getStartDateTime(that.rankTimeFilterType),
                    "endDateTime" to DateUtils.getEndDateTime(that.rankTimeFilterType),
                    "type" to type
                )
            ).let {
                ApiClient.create(WorkFlowApi::class.java)
                    .getWorkFlows(it)
            }
        }, onSuccess = {
            that.workFlowList = it
            that.adapter?.setList(it)
            if (it.isNullOrEmpty()) {
                // An empty result shows the empty state, tells the caller through onNoWorkFlow and
                // drops any preset selection, so confirm cannot return a stale item.
                that.stateLayout?.showEmpty()
                that.onNoWorkFlow?.invoke()
                selectedWorkFlow = null
            } else {
                // 如果默认选中了一个工序，则选中
                if (selectedWorkFlow != null) {
                    // Restores a preset choice once the dialog is resumed, matching by equals; for
                    // example, a preset equal to the third item gives index 2, so that row is
                    // recorded as checked and scrolled into view.
                    lifecycleScope.launchWhenResumed {
                        withContext(Dispatchers.Default) {
                            val index = workFlowList?.indexOfFirst { f -> f == selectedWorkFlow }
                            if (index != null && index >= 0) {
                                withContext(Dispatchers.Main) {
                                    adapter?.checkedPosition = index
                                    binding.rv.scrollToPosition(index)
                                }
                            }
                        }
                    }
                }
            }
        }, onFailed = { _, _, msg ->
            that.stateLayout?.showError(msg)
        })
    }

    fun setupRecyclerView() {
        binding.rv.addItemDecoration(
            HorizontalLineItemDeco(
                0.5f.dp,
                Color.parseColor("#F3F3F3"),
                15.dp,
                15.dp
            )
        )

        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts from workFlowList and receives loaded or filtered data later through
        // setList.
        val adapter = ItemAdapter(workFlowList)

        adapter.setOnItemClickListener { _, _, position ->
            // 点击是同一个item，无需执行下面的代码
            if (selectedWorkFlow == adapter.data[position]) return@setOnItemClickListener
            selectedWorkFlow = adapter.data[position]
            // Redraws the previously checked row so its mark hides, since convert reads
            // selectedWorkFlow rather than checkedPosition.
            adapter.checkedPosition?.let { adapter.notifyItemChanged(it) }
            adapter.checkedPosition = position
            adapter.notifyItemChanged(position)
        }

        // Serves as the adapter's empty view, starting in loading; loadWorkFlows later switches it
        // to empty or error, and search switches it to empty.
        stateLayout = GYCommonUIStateLayout(requireContext()).also {
            it.showLoading()
        }
        adapter.setEmptyView(stateLayout!!)
        this.adapter = adapter
        binding.rv.adapter = adapter
    }

    override fun setupViews() {
        binding.clCancel.setOnClickListener { dismiss() }

        binding.clConfirm.setOnClickListener {
            // Confirm needs a selection; without one it shows a toast and keeps the dialog open.
            if (selectedWorkFlow == null) {
                if (searchText.isNullOrEmpty()) {
                    showFragmentToast("请选择工序")
                } else {
                    showFragmentToast(searchText!!)
                }
                return@setOnClickListener
            }
            workFlowSelectedListener?.invoke(selectedWorkFlow!!)
            dismiss()
        }
        if (!searchText.isNullOrEmpty()) {
            binding.tvTitle.setText(searchText)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val searchStr = s?.toString()
                binding.ivClear.visibility =
                    if (searchStr.isNullOrEmpty()) View.GONE else View.VISIBLE
                // With no loaded list there is nothing to filter, so only the clear icon is
                // updated.
                if (workFlowList.isNullOrEmpty()) return
                if (TextUtils.isEmpty(searchStr)) {
                    searchJob?.cancel() // a pending search would filter the restored list again
                    // Restoring the full list changes row positions, so the selection and checked
                    // row are reset first.
                    selectedWorkFlow = null
                    adapter?.checkedPosition = null
                    adapter?.setList(workFlowList)
                    return
                }
                adapter?.let { adapter ->
                    searchJob?.cancel()
                    // Debounces typing by 200 ms: typing "a" and then "b" within that time cancels
                    // the "a" job, so only "ab" is filtered.
                    searchJob = lifecycleScope.launchWhenResumed {
                        delay(200)
                        selectedWorkFlow = null
                        adapter.checkedPosition = null
                        withContext(Dispatchers.Default) {
                            val searchResultList = ArrayList<WorkFlowInfoBean>()
                            workFlowList?.forEach {
                                // Matches are case-insensitive substrings of label, so "cut"
                                // matches "Cutting"; items with a null label never match.
                                if (it.label?.contains(searchStr!!, true) == true) {
                                    searchResultList.add(it)
                                }
                            }
                            withContext(Dispatchers.Main) {
                                adapter.setList(searchResultList)
                                if (searchResultList.isEmpty()) {
                                    stateLayout?.showEmpty()
                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Emptying the field fires afterTextChanged with empty text, which restores the full list.
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }

        // setupRecyclerView must run first so the adapter and state layout exist when
        // loadWorkFlows' callbacks reach them through safe calls.
        setupRecyclerView()
        loadWorkFlows()
    }

    /**
     * Declared inner so convert can read the dialog's selectedWorkFlow; checkedPosition only
     * records which row to redraw.
     */
    inner class ItemAdapter(data: MutableList<WorkFlowInfoBean>?) :
        BaseQuickAdapter<WorkFlowInfoBean, BaseViewHolder>(R.layout.item_rank_work_flow_select, data) {
        var checkedPosition: Int? = null

        override fun convert(holder: BaseViewHolder, item: WorkFlowInfoBean) {
            holder.setText(R.id.tv_work_flow, item.allLabel)
            // The check mark shows on each row whose value equals the selected item's value, so
            // with no selection it is hidden everywhere unless an item's value is itself null.
            holder.setGone(R.id.iv_checked, item.value != selectedWorkFlow?.value)
        }
    }

    companion object {
        fun newInstance(
            type: RankType,
            rankTimeFilterType: RankTimeFilterType,
            selectedWorkFlow: WorkFlowInfoBean?,
            onWorkFlowSelected: ((WorkFlowInfoBean) -> Unit)
        ): RankWorkFlowSelectDialog {
            // The dialog is anchored to the bottom with a fixed height of 600.dp. A null
            // selectedWorkFlow opens it with nothing checked.
            return RankWorkFlowSelectDialog().also {
                it.workFlowSelectedListener = onWorkFlowSelected
                it.selectedWorkFlow = selectedWorkFlow
                it.type = type
                it.rankTimeFilterType = rankTimeFilterType
                it.setShowBottom(true)
                it.setHeight(600.dp)
            }
        }
    }
}
