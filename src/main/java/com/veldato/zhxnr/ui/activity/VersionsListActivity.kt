/*
 * Shows a paged list of version records, with refresh and load-more turned on in
 * GYBaseListActivity. Each VersionDetailBean is bound into item_versions_list, and loading goes
 * through VersionsListViewModel.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Context
import intent.ListIntent
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.dp2px
import com.common.lib.widget.OffsetItemDeco
import com.veldato.zhldl.base.ui.base.activity.GYBaseListActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.VersionDetailBean
import com.veldato.zhxnr.databinding.ActivityVersionsListBinding
import com.veldato.zhxnr.vm.VersionsListViewModel

class VersionsListActivity :
    GYBaseListActivity<ActivityVersionsListBinding, VersionsListViewModel, VersionDetailBean>() {


    override fun getItemLayoutRes() = R.layout.item_versions_list

    override fun isRefreshEnabled() = true
    override fun isLoadMoreEnabled() = true

    override fun setupViews() {

    }

    /**
     * Version numbers get a "v" prefix, so 3.2 shows as "v3.2". Creation time and upgrade text are
     * set as they arrive.
     */
    override fun convertItem(holder: BaseViewHolder, item: VersionDetailBean) {

        holder.setText(R.id.version_num_text, "v${item.versionNumber}")
        holder.setText(R.id.create_time_text, item.createTime)
        holder.setText(R.id.content_text, item.upgradeStatement)
    }

    /**
     * Loading is requested by sending ListIntent.Load to the view model, not by calling a fetch
     * method directly.
     */
    override fun loadData() {
        viewModel.handleIntent(ListIntent.Load)
    }

    /**
     * Items are separated by 10 dp converted to pixels.
     */
    override fun createItemDecoration(context: Context): OffsetItemDeco {

        return OffsetItemDeco(
            itemSpace = dp2px(10)
        )
    }

    override fun isToolbarEnabled() = true

    override fun getToolbarTitle() = "版本记录"

}
