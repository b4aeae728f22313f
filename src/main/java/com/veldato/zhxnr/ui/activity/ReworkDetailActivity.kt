/*
 * Shows one quality-inspection record for rework: header fields, totals, instructions and a list
 * of inspected items, each with a horizontal strip of images that open in a full-screen viewer.
 * The launching Intent supplies the record id and message id, which go to the view model before it
 * is asked to refresh. Its detailLiveData feeds bindDetail, which fills every field and hands the
 * item list to the adapter created in setupQualityItems. Reload requests go to the same view model
 * through reloadData. Tapping an image starts PhotoViewActivity with that item's whole image list
 * and the tapped position, using a shared-element transition.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.DimensionUtils as DpUtils
import com.common.lib.util.formatNumber
import com.common.lib.widget.OffsetItemDeco
import com.veldato.zhldl.base.ui.base.activity.GYBaseCommVMActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.InspectionDetailBean
import com.veldato.zhxnr.bean.SubmitTemplateItemBean
import com.veldato.zhxnr.databinding.ActivityFarmingInspectDetailBinding
import com.veldato.zhxnr.vm.ReworkDetailViewModel
import action.StagingAction
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.utils.StringUtils

/**
 * 返工详情界面
 */
class ReworkDetailActivity : GYBaseCommVMActivity<ActivityFarmingInspectDetailBinding, ReworkDetailViewModel>() {
    private val mViewModel get() = viewModel

    override fun isImmersiveStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        setupQualityItems()
    }

    override fun initData() {}

    override fun loadData() {
        // Missing extras fall back to 0 for the id and -1 for the message id; both are set before
        // Refresh so the view model has them when it loads.
        mViewModel.inspectionId = intent.getLongExtra("id", 0)
        mViewModel.messageId = intent.getLongExtra("messageId", -1)
        mViewModel.handleIntent(StagingAction.Refresh)
    }

    override fun setupViews() {
        // Each emission, including a null one, rebinds the whole screen and ends the refresh
        // indicator.
        mViewModel.detailLiveData.observe(this) {
            bindDetail(it)
        }
    }

    override fun reloadData() {
        mViewModel.handleIntent(StagingAction.Reload)
    }

    override fun isToolbarEnabled() = true

    override fun getToolbarTitle(): String {
        return "质检详情"
    }

    /**
     * Kept so bindDetail can replace the item list; while it is null, bindDetail leaves the list
     * untouched.
     */
    private var adapter: BaseQuickAdapter<SubmitTemplateItemBean, BaseViewHolder>? = null

    private fun setupQualityItems() {
        mViewBinding.rvQualityList.apply {
            addItemDecoration(OffsetItemDeco(0, 0, 0, DpUtils.dp2px(10)))
            layoutManager = LinearLayoutManager(this@ReworkDetailActivity)

            val decoAdapter = object : BaseQuickAdapter<SubmitTemplateItemBean, BaseViewHolder>(R.layout.item_inspection_info_detail) {
                override fun convert(holder: BaseViewHolder, item: SubmitTemplateItemBean) {
                    holder.setText(R.id.tv_title, item.qualityItemName)
                    holder.setText(R.id.tv_count, item.qualityAmount.toString())
                    // The count divider and the image strip are both hidden for items without
                    // images, so an item with images shows both and one without shows neither.
                    holder.setGone(R.id.view_count_divider, item.imgUrls.isEmpty())

                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
                    if (item.imgUrls.isEmpty()) {
                        recyclerView.visibility = View.GONE
                    }else{
                        recyclerView.visibility = View.VISIBLE
                        bindImageList(recyclerView, item)
                    }
                }
            }.apply {
                // The header belongs to the adapter, so it scrolls with the items and stays when
                // setList replaces the data.
                addHeaderView(
                    TextView(this@ReworkDetailActivity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DpUtils.dp2px(37)
                        )
                        setPadding(DpUtils.dp2px(15), 0, 0, 0)
                        gravity = Gravity.CENTER_VERTICAL
                        setTextColor(Color.parseColor("#999999"))
                        textSize = 12f
                        text = "质检项目"
                    })
            }

            this@ReworkDetailActivity.adapter = decoAdapter
            setAdapter(decoAdapter)
        }
    }

    private fun bindImageList(recyclerView: RecyclerView, item: SubmitTemplateItemBean) {
        recyclerView.apply {
            // Called on every bind, so a recycled row gets a fresh layout manager and an adapter
            // holding this item's URLs.
            layoutManager = LinearLayoutManager(this@ReworkDetailActivity, RecyclerView.HORIZONTAL, false)

            val decoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_inspect_image, item.imgUrls) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    // The shared image item layout has a delete control, and this read-only screen
                    // hides it.
                    holder.setGone(R.id.view_delete, true)
                    val ivImage = holder.getView<ImageView>(R.id.iv_image)
                    Glide.with(this@ReworkDetailActivity).load(item).placeholder(R.color.color_E7E7E7)
                        .transition(DrawableTransitionOptions.withCrossFade()).into(ivImage)
                }
            }.apply {
                addChildClickViewIds(R.id.iv_image)
                // Only taps on the image itself open the preview, with the tapped position as the
                // starting index.
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.iv_image) {
                        openImagePreview(view, adapter, position)
                    }
                }
            }

            setAdapter(decoAdapter)
            // Resets a recycled strip to its first image instead of keeping the previous item's
            // scroll offset.
            scrollToPosition(0)
        }
    }

    private fun bindDetail(data: InspectionDetailBean?) {
        mViewBinding.apply {
            // Stops the pull-to-refresh indicator before binding, whether or not data arrived.
            refreshLayout.isRefreshing = false
            // 加载台基本信息
            tvDepartmentName.text = "所属部门：${StringUtils.display(data?.depName)}"
            tvGroupName.text = "所属分组：${StringUtils.display(data?.groupName)}"
            tvWorkerName.text = "劳工姓名：${StringUtils.display(data?.workerName)}"
            tvProcedureName.text = "工序：${StringUtils.display(data?.workflowName)}"
            tvGreenhouseName.text = "工作温室：${StringUtils.display(data?.workGreenhouseName)}"
            tvRowNo.text = "工作行/面：${StringUtils.display(data?.rowNo)}"
            // The plant total appears only when whetherRelationPlant is 1; any other value, or
            // null data, shows '-'. For example, whetherRelationPlant 0 with qualityTotalAmount
            // 120 shows '-'.
            tvTotalCount.text = "植株总头数：${if (data?.whetherRelationPlant == 1){ data?.qualityTotalAmount ?: "-"}else{"-"}}"
            tvTemplateName.text = "质检模版：${data?.qualityTemplateName ?: "-"}"
            tvTotalQuantity.text = "质检总数量/${StringUtils.display(data?.unitName)}"
            tvRechecker.text = "质检人：${StringUtils.display(data?.qualityUserName)}"
            // Shown only when a confirmer name is present; an empty or null name hides the row.
            tvConfirmUser.visibility = if (!data?.confirmUserName.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvConfirmUser.text = "返工确认人：${StringUtils.display(data?.confirmUserName)}"

            // 加载合计信息
            tvTotalCountValue.text = data?.qualityTotalAmount?.toString() ?: "-"
            tvBadCount.text = data?.badAmount?.toString() ?: "-"
            // A null passRate still gets the percent sign, giving '-%'; otherwise the rate is
            // formatted with formatNumber and '%' is appended.
            tvQualifiedRate.text = "${data?.passRate?.let { formatNumber(it.toDouble()) } ?: "-"}%"

            // 加载检测说明
            tvRemarkTitle.visibility = if (!data?.instruction.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvRechecInstruction.text = data?.instruction
            tvRemarkTxt.text = StringUtils.display(data?.remark)
            tvWorkerNo.text = "编号：${StringUtils.display(data?.workerNo)}"

            // 加载检测数据详情
            adapter?.setList(data?.qualityItems)
        }
    }

    private fun openImagePreview(view: View, adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The tapped image view is animated as the shared element named 'photo'.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@ReworkDetailActivity, view, "photo")
        val intent = Intent(this@ReworkDetailActivity, PhotoViewActivity::class.java)
        // Passes the strip's full URL list, so the viewer can page through all of the item's
        // images starting at the tapped one.
        intent.putStringArrayListExtra("imageUriList", adapter.data as ArrayList<String>)
        intent.putExtra("imageIndex", position)
        ContextCompat.startActivity(this@ReworkDetailActivity, intent, options.toBundle())
    }

    companion object
}
