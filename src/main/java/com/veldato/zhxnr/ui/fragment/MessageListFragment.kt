/*
 * Shows one paged message list with pull-to-refresh and load-more, loaded through its view model.
 * The fragment keeps its own copy of the filter. setFilter copies it into the view model, both at
 * setup and when the parent applies a new filter. The read argument decides which read state this
 * tab asks for. Tapping a message of type 1 or 2 opens its detail and clears its unread dot on the
 * spot. A SalaryDetailEvent reloads the list when it still holds that message unread.
 */
package com.veldato.zhxnr.ui.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.bus.LiveDataBus
import com.veldato.zhldl.base.ui.base.fragment.GYBaseListFragment
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.MessageInfoBean
import com.veldato.zhxnr.databinding.FragmentMessageListBinding
import com.veldato.zhxnr.ui.activity.DailySalaryDetailActivity
import com.veldato.zhxnr.ui.activity.MonthSalaryDetailActivity
import com.veldato.zhxnr.vm.MessageListViewModel
import event.SalaryDetailEvent
import intent.ListIntent

/**
 * 消息列表: the messages of one tab of the messages page (all, or unread).
 */
class MessageListFragment : GYBaseListFragment<FragmentMessageListBinding, MessageListViewModel, MessageInfoBean>() {

    override fun getItemLayoutRes() = R.layout.item_messsage

    override fun isRefreshEnabled() = true

    override fun isLoadMoreEnabled() = true

    private var startTime: String? = null
    private var endTime: String? = null
    private var messageType = 0

    override fun setupViews() {
        // newInstance stores -1 for a null read, and takeIf turns any negative value back into
        // null. The first tab therefore asks with null and the second with 0; missing arguments
        // also give null.
        viewModel.read = arguments?.getInt("read", -1)?.takeIf { it >= 0 }
        // This applies a filter that applyFilter stored before the views existed.
        setFilter()
        // A slip's detail, however it was opened, marks its message read on the server: the list
        // loads again when it shows that message unread.
        LiveDataBus.getInstance().observe(viewLifecycleOwner, SalaryDetailEvent::class.java) { event ->
            if (viewModel.items.any { it.businessId == event.salaryId && it.read != 1 }) viewModel.handleIntent(ListIntent.Refresh)
        }
    }

    private fun setFilter() {
        viewModel.startTime = startTime
        viewModel.endTime = endTime
        viewModel.messageType = messageType
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfoBean) {
        holder.setText(R.id.tv_title, item.title)
        // A null body becomes an empty string; the text is read as HTML in compact mode.
        holder.setText(R.id.tv_content, HtmlCompat.fromHtml(item.context ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
        holder.setText(R.id.tv_date, item.updateTime)
        // Type 2 gets the month icon; every other type, 1 included, gets the daily icon.
        holder.setImageResource(R.id.iv_icon, if (item.type == 2) R.drawable.month_salary else R.drawable.daily_salary)
        // The unread dot is hidden only when read is 1; it shows for 0 or null.
        holder.setGone(R.id.view_read_status, item.read == 1)
    }

    override fun configureAdapter(adapter: BaseQuickAdapter<MessageInfoBean, BaseViewHolder>) {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A salary message opens its slip, which the server marks read.
            val page = when (item.type) {
                1 -> DailySalaryDetailActivity::class.java
                2 -> MonthSalaryDetailActivity::class.java
                else -> return@setOnItemClickListener
            }
            startActivity(Intent(requireContext(), page).putExtra("id", item.businessId))
            // The row is marked read in memory, so its dot disappears without reloading the list.
            item.read = 1
            // The click position counts data items only, but notifyItemChanged counts header rows
            // too. For example, with one header, item 3 is adapter row 4.
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }
    }

    /** Applies the filter of the messages page and loads the list again from its first page. */
    fun applyFilter(startTime: String?, endTime: String?, messageType: Int) {
        // The values are always stored, so a page whose views are not yet set up still applies
        // them in setupViews.
        this.startTime = startTime
        this.endTime = endTime
        this.messageType = messageType
        // Until the page is ready and has a view, the new values just wait; after that they are
        // copied over and the list reloads.
        if (isReady && view != null) {
            setFilter()
            viewModel.handleIntent(ListIntent.Refresh)
        }
    }

    companion object {
        /**
         * -1 stands for "no read filter" and is turned back into null in setupViews.
         */
        fun newInstance(read: Int?) = MessageListFragment().apply { arguments = bundleOf("read" to (read ?: -1)) }
    }
}
