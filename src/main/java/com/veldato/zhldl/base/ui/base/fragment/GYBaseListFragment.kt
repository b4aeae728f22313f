package com.veldato.zhldl.base.ui.base.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout
import intent.ListIntent
import state.ListState

/**
 * 描述：列表页基类 [GYBaseListFragment]
 *
 * ### 职责
 * - 管理 RecyclerView、SwipeRefreshLayout、CommonUIStateLayout
 * - 协调 [GYBaseListViewModel] 的数据流
 * - 提供基础的刷新 / 加载更多 / 空 / 错误 / 加载中全状态显示
 *
 * ### 使用流程
 * 1. 继承本类并指定 VB、VM、D
 * 2. 必须实现：
 *    - [getItemLayoutRes] 返回 item 布局资源
 *    - [convert] 绑定数据到 item 视图
 *    - [isRefreshEnabled] 是否启用下拉刷新
 *    - [isLoadMoreEnabled] 是否启用上拉加载更多
 * 3. 可选重写：
 *    - [createAdapter] 自定义 Adapter
 *    - [configureAdapter] 对 Adapter 做额外配置
 *    - [createLayoutManager] 自定义布局管理器（网格/瀑布流等）
 *    - [createItemDecoration] 自定义分割线
 *    - [onDataReady] 发送初始化加载意图
 *
 * @param VB ViewBinding 子类
 * @param VM ViewModel 子类
 * @param D 列表数据类型
 */
abstract class GYBaseListFragment<VB : ViewBinding, VM : GYBaseListViewModel<D>, D> :
    GYBaseVMFragment<VB, VM>() {

    // ================= UI 组件 =================
    /** 下拉刷新容器 */
    protected var swipeRefreshLayout: GYSwipeRefreshLayout? = null

    /** 列表控件 */
    protected lateinit var recyclerView: RecyclerView

    protected val mViewModel: VM get() = viewModel

    /** 列表适配器（由 createAdapter 创建） */
    protected var adapter: BaseQuickAdapter<D, BaseViewHolder>? = null
    /**
     * Nullable because it is created in setupRecyclerView, where it becomes the adapter's empty
     * view.
     */
    protected var commonUIStateLayout: GYCommonUIStateLayout? = null

    // ================= 抽象方法 =================
    /**
     * 单项布局资源 ID（item 视图）
     * 默认 Adapter 会通过此方法获得 item 布局
     */
    protected abstract fun getItemLayoutRes(): Int

    /**
     * 单项数据绑定方法
     * @param holder 适配器 ViewHolder
     * @param item 当前项数据
     */
    protected abstract fun convert(holder: BaseViewHolder, item: D)

    /** 是否启用下拉刷新 */
    protected abstract fun isRefreshEnabled(): Boolean

    /** 是否启用上拉加载更多 */
    protected abstract fun isLoadMoreEnabled(): Boolean

    // ================= 可选方法 =================
    /** 默认 LinearLayoutManager，可重写以支持 GridLayout / StaggeredGrid */
    protected open fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /** 默认使用 Adapter，子类可重写以返回自定义 Adapter / 复杂 type 的 adapter */
    protected open fun createAdapter(): BaseQuickAdapter<D, BaseViewHolder> {
        // The adapter works on viewModel.items itself, so the notify calls in handleListState
        // report changes the view model already made to that list.
        return object : CommonAdapter<D>(getItemLayoutRes(), viewModel.items) {
            override fun convert(holder: BaseViewHolder, item: D) {
                this@GYBaseListFragment.convert(holder, item)
            }
        }
    }

    /** 对 Adapter 做额外配置（如添加 Header/Footer）点击事件 */
    protected open fun configureAdapter(adapter: BaseQuickAdapter<D, BaseViewHolder>) {
    }

    /** 通用 Adapter，支持加载更多 */
    abstract class CommonAdapter<D>(
        @LayoutRes layoutResId: Int,
        data: MutableList<D>
    ) : BaseQuickAdapter<D, BaseViewHolder>(layoutResId, data), LoadMoreModule

    /** 自定义 ItemDecoration，默认为空 */
    protected open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /** 首次刷新是否自动触发，默认不刷新 */
    protected open fun shouldRefreshOnStart(): Boolean = false

    /** 首次加载回调 */
    override fun onDataReady() {
        viewModel.handleIntent(ListIntent.Load)
    }

    /** 初始化基础视图 */
    override fun initView(view: View) {
        if (isRefreshEnabled()) {
            // Only looked up when refresh is enabled. recycler_view is always required, since
            // recyclerView is lateinit and not null.
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
            if (shouldRefreshOnStart()) {
                swipeRefreshLayout?.autoRefresh()

            }
            swipeRefreshLayout?.setOnRefreshListener {
                requestRefresh()
            }
        }
        recyclerView = view.findViewById(R.id.recycler_view)
        setupRecyclerView()
    }

    /** 观察 ViewModel 状态 */
    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        super.observeViewModel()
        /** 观察列表状态变化 ，更新ui*/
        viewModel.state.observe(viewLifecycleOwner) { forwardListState(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun handleListState(state: ListState) {
        when (state) {
            // Loading stops the spinner and shows the loading view (seen while the list is empty)
            // but does not notify the adapter.
            ListState.Loading -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout?.showLoading()
            }

            is ListState.Refreshing -> swipeRefreshLayout?.isRefreshing = state.refreshing
            // Reset rebinds every row and jumps back to the top.
            ListState.Refreshed -> {
                swipeRefreshLayout?.isRefreshing = false
                adapter?.notifyDataSetChanged()
                recyclerView.scrollToPosition(0)
            }

            is ListState.Error -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout?.showError(state.message)
                // The state layout is the adapter's empty view, so error and empty are seen only
                // while the list has no items.
                adapter?.notifyDataSetChanged()
            }

            is ListState.Empty -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout?.showEmpty(state.message)
                adapter?.notifyDataSetChanged()
            }

            is ListState.Appended -> {
                swipeRefreshLayout?.isRefreshing = false
                notifyDataRange(state.start, state.count)
                // Appended keeps load-more open for the next page, while AppendedEnd below ends it
                // with loadMoreEnd.
                adapter?.loadMoreModule?.loadMoreComplete()
            }

            is ListState.AppendedEnd -> {
                swipeRefreshLayout?.isRefreshing = false
                notifyDataRange(state.start, state.count)
                adapter?.loadMoreModule?.loadMoreEnd()

            }

            // A failed page only marks the load-more footer as failed, and the pull-to-refresh
            // spinner is left untouched.
            ListState.LoadMoreFailed -> {
                adapter?.loadMoreModule?.loadMoreFail()

            }
        }
    }

    /** 初始化 RecyclerView 与 Adapter */
    private fun setupRecyclerView() {
        viewModel.setLoadMoreEnabled(isLoadMoreEnabled())
        val context = requireContext()

        recyclerView.layoutManager = createLayoutManager(context)
        createItemDecoration()?.let { recyclerView.addItemDecoration(it) }

        adapter = createAdapter().apply {
            if (isLoadMoreEnabled()) {
                loadMoreModule.isAutoLoadMore = true
                loadMoreModule.isEnableLoadMoreIfNotFullPage = true
                // Switched off here; setOnLoadMoreListener below switches it on again.
                loadMoreModule.isEnableLoadMore = false // 默认先关闭加载更多
                loadMoreModule.setOnLoadMoreListener {
                    this@GYBaseListFragment.requestLoadMore()
                }
            }
            commonUIStateLayout = GYCommonUIStateLayout(context).apply {
                getLoadingLayoutRes()?.let { resId -> setLoadingLayout(resId) }
            }
            // The adapter shows this view in place of rows whenever its data is empty.
            setEmptyView(commonUIStateLayout!!)
            configureAdapter(this)
            this@GYBaseListFragment.recyclerView.adapter = this
        }
    }

    /**
     * 可选：自定义加载状态布局资源
     *
     */
    @LayoutRes
    protected open fun getLoadingLayoutRes(): Int? = null


    @SuppressLint("NotifyDataSetChanged")
    private fun notifyDataRange(position: Int, count: Int) {
        // A range starting at 0 means the list was rebuilt from the start, so every row is rebound
        // and the list scrolls to the top.
        if (position == 0) {
            adapter?.apply {
                notifyDataSetChanged()
                recyclerView.scrollToPosition(0)
            }
        } else if (count > 0) {
            // Adapter positions count header views. For example, with 2 headers, startPosition 10
            // and count 5, rows 12 to 16 are reported as inserted. A count of 0 reports nothing.
            adapter?.notifyItemRangeInserted(position + (adapter?.headerLayoutCount ?: 0), count)
        }
    }

    /**
     * 刷新 / 加载更多请求与列表状态转发
     */
    private fun requestRefresh() = viewModel.handleIntent(ListIntent.Refresh)

    private fun requestLoadMore() = viewModel.handleIntent(ListIntent.LoadMore)

    private fun forwardListState(state: ListState) {
        handleListState(state)
    }



}
