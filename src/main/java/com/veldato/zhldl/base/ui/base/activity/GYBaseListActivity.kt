/*
 * List page base: a RecyclerView whose adapter wraps viewModel.items itself, with an optional
 * pull-to-refresh view and a state layout installed as the adapter's empty view. initData wires
 * the pull gesture to ListIntent.Refresh and load-more to ListIntent.LoadMore, then builds the
 * list. The ViewModel changes the shared items list and reports what changed through ListState.
 * renderListState turns each state into adapter notifications, spinner updates and load-more
 * module calls, so the activity itself never edits the data. renderListState uses the lateinit
 * recyclerView, so no state may be rendered before initData has run.
 */
package com.veldato.zhldl.base.ui.base.activity

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import intent.ListIntent
import state.ListState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout

/**
 * 列表基类
 *
 * 管理
 *  - 列表UI（RecyclerView + Adapter）
 *  - 加载UI：SwipeRefreshLayout + CommonUIStateLayout
 */
abstract class GYBaseListActivity<VB : ViewBinding, VM : GYBaseListViewModel<D>, D> : GYBaseVMActivity<VB, VM>() {

    /**
     * 列表下拉刷新ui
     */
    protected var swipeRefreshLayout: GYSwipeRefreshLayout? = null

    /**
     * 列表ui
     */
    protected lateinit var recyclerView: RecyclerView

    /**
     * 列表ui适配器
     */
    protected var adapter: BaseQuickAdapter<D, BaseViewHolder>? = null

    /**
     * 加载状态、空、和错误ui
     */
    protected var uiStateLayout: GYCommonUIStateLayout? = null

    /**
     * RecyclerView 布局管理器，子类可按需重写以切换布局（如多列网格等）。
     *
     * 默认线性布局。
     *
     * @return 布局管理器实例，不可为 null
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * 创建分割线 [RecyclerView.ItemDecoration]，子类可按需重写以添加分割线。
     *
     * 默认返回 null（不添加任何分割线）。
     *
     * @param context 当前 Activity 上下文
     * @return 自定义 ItemDecoration 实例，null 表示不添加分割线
     */
    protected open fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * 子类需提供:
     *
     * @return 每一项的布局id
     */
    protected abstract fun getItemLayoutRes(): Int

    /**
     * 是否开启下拉刷新
     */
    protected abstract fun isRefreshEnabled(): Boolean

    /**
     * 是否开启加载更多
     */
    protected abstract fun isLoadMoreEnabled(): Boolean

    /**
     * 每一项视图的渲染
     */
    protected abstract fun convertItem(holder: BaseViewHolder, item: D)

    /**
     * 获取自定义loading布局
     */
    protected open fun getLoadingLayoutRes(): Int? = null

    /**
     * 列表下拉刷新和UI状态改变
     */
    @SuppressLint("NotifyDataSetChanged")
    protected open fun renderListState(state: ListState) {
        when (state) {
            ListState.Loading -> {
                // The state layout is the adapter's empty view: its loading view shows while the
                // list is empty.
                uiStateLayout?.showLoading()
            }

            is ListState.Refreshing -> {
                // Only the spinner changes here; the list and the state layout are left as they
                // are.
                setRefreshing(state.refreshing)
            }

            // A completed refresh rebinds the whole list and jumps back to the top.
            ListState.Refreshed -> {
                setRefreshing(false)
                adapter?.notifyDataSetChanged()
                recyclerView.scrollToPosition(0)
            }

            is ListState.Error -> {
                setRefreshing(false)
                uiStateLayout?.showError(state.message)
                // A full rebind lets the adapter show its empty view, now holding the error, when
                // the list has no items.
                adapter?.notifyDataSetChanged()
            }

            is ListState.Empty -> {
                setRefreshing(false)
                uiStateLayout?.showEmpty(state.message)
                adapter?.notifyDataSetChanged()
            }

            is ListState.Appended -> {
                // Inserts the new range, then loadMoreComplete re-arms load-more for the next
                // page.
                setRefreshing(false)
                applyItemChange(state.start, state.count)
                adapter?.loadMoreModule?.loadMoreComplete()
            }

            is ListState.AppendedEnd -> {
                // Inserts the last page, then loadMoreEnd stops any further load-more calls.
                setRefreshing(false)
                applyItemChange(state.start, state.count)
                adapter?.loadMoreModule?.loadMoreEnd()
            }

            // Only the load-more footer changes; the list and the spinner stay as they are.
            ListState.LoadMoreFailed -> {
                adapter?.loadMoreModule?.loadMoreFail()
            }
        }
    }

    override fun initData() {
        // When refresh is off, swipeRefreshLayout stays null and setRefreshing ignores every
        // request.
        if (isRefreshEnabled()) {
            swipeRefreshLayout = findViewById<GYSwipeRefreshLayout>(R.id.swipe_refresh_layout)
            swipeRefreshLayout?.setOnRefreshListener {
                viewModel.handleIntent(ListIntent.Refresh)
            }
        }

        // The layout must contain R.id.recycler_view.
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        setupRecyclerView()
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.state.observe(this) {
            renderListState(it)
        }
    }

    /**
     * 创建列表适配器，可重写实现自定义Adapter（如实现多类型条目）。
     *
     * @return 列表适配器实例
     */
    protected open fun createAdapter(): BaseQuickAdapter<D, BaseViewHolder> {
        // The adapter shares viewModel.items rather than a copy, so the positions in Appended
        // states match the adapter's positions. An overriding adapter must keep that shared list.
        return object : CommonAdapter<D>(getItemLayoutRes(), viewModel.items) {
            override fun convert(holder: BaseViewHolder, item: D) {
                convertItem(holder, item)
            }
        }
    }

    private fun setupRecyclerView() {
        // The ViewModel learns whether paging is allowed before the adapter and its load-more
        // listener exist.
        viewModel.setLoadMoreEnabled(isLoadMoreEnabled())
        recyclerView.layoutManager = createLayoutManager()
        createItemDecoration(this)?.let { recyclerView.addItemDecoration(it) }

        val adapter = createAdapter()
        if (isLoadMoreEnabled()) {
            adapter.loadMoreModule.apply {
                // Loads the next page automatically near the end, even when the first page does
                // not fill the screen.
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                isEnableLoadMore = false // setOnLoadMoreListener below switches it on again
                setOnLoadMoreListener {
                    viewModel.handleIntent(ListIntent.LoadMore)
                }
            }
        }
        // 创建 UI 状态布局（loading/error/empty）
        uiStateLayout = GYCommonUIStateLayout(this)
        // A custom loading layout replaces the default only when the subclass supplies one.
        getLoadingLayoutRes()?.let {
            uiStateLayout?.setLoadingLayout(it)
        }

        // 设置给 Adapter
        adapter.setEmptyView(uiStateLayout!!)

        // Called before the adapter is attached, so headers added here are counted in the
        // headerLayoutCount that applyItemChange uses.
        onAdapterCreated(adapter)
        this.adapter = adapter
        recyclerView.adapter = adapter
    }

    /**
     * 适配器创建完成回调，子类可重写以添加 Header/Footer 等。
     *
     * @param adapter 新创建的列表适配器实例
     */
    protected open fun onAdapterCreated(adapter: BaseQuickAdapter<D, BaseViewHolder>) { }

    /**
     * Has no effect when refresh is disabled, even if a swipe refresh view exists in the layout.
     */
    protected fun setRefreshing(refreshing: Boolean) {
        if (isRefreshEnabled()) {
            swipeRefreshLayout?.isRefreshing = refreshing
        }
    }

    /**
     * 局部刷新列表项
     * @param start 开始位置
     * @param count 条目数量
     */
    @SuppressLint("NotifyDataSetChanged")
    protected fun applyItemChange(start: Int, count: Int) {
        // start 0 means a first page, which is fully rebound and scrolled to the top. Otherwise,
        // for example, start 20 and count 10 with one header notify insertions at positions 21 to
        // 30, and a count of 0 notifies nothing.
        if (start == 0) {
            adapter?.let {
                it.notifyDataSetChanged()
                it.recyclerView.scrollToPosition(0)
            }
        } else if (count > 0) {
            adapter?.let {
                it.notifyItemRangeInserted(start + it.headerLayoutCount, count)
            }
        }
    }

    /**
     * 默认列表 BRVAH adapter
     */
    abstract class CommonAdapter<D>(@LayoutRes layoutRes: Int, data: MutableList<D>) :
        BaseQuickAdapter<D, BaseViewHolder>(layoutRes, data), LoadMoreModule
}
