/*
 * Page base for screens without a list: it drives an optional pull-to-refresh view and an optional
 * loading, empty and error layout from the ViewModel's stateLiveData. initView first runs the
 * toolbar setup from the parent, then looks up both views by id. Either view may be missing, so
 * every update goes through a null-safe call. A pull gesture calls the subclass's reloadData, and
 * each UiState the ViewModel emits passes through renderUiState, which sets the spinner and picks
 * which view the state layout shows.
 */
package com.veldato.zhldl.base.ui.base.activity

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import state.UiState
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.viewmodel.GYBaseCommViewModel
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout

/**
 * 无列表的页面基类
 *
 * 管理
 *  - 加载UI：SwipeRefreshLayout + CommonUIStateLayout
 */
abstract class GYBaseCommVMActivity<VB : ViewBinding, VM : GYBaseCommViewModel<*>> : GYBaseVMActivity<VB, VM>() {

    /**
     * 下拉刷新ui
     */
    protected var swipeRefreshLayout: GYSwipeRefreshLayout? = null

    /**
     * 加载状态、空、和错误ui
     */
    protected var commonUIStateLayout: GYCommonUIStateLayout? = null

    /**
     * 页面UI状态改变
     */
    open fun renderUiState(state: UiState) {
        // Every state except Refreshing stops the spinner, so a refresh started by a pull or by
        // startInitialRefresh ends on any result. Refreshing changes only the spinner and leaves
        // the state layout as it is.
        when (state) {
            is UiState.Refreshing -> {
                swipeRefreshLayout?.isRefreshing = state.refreshing
            }

            UiState.Success -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout?.showContent()
            }

            is UiState.Error -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout?.showError(state.message)
            }

            is UiState.Empty -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout?.showEmpty(state.message)
            }

            is UiState.Loading -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout?.showLoading()
            }
        }
    }

    /**
     * 是否开启下拉刷新
     *
     * 默认开启
     */
    protected open fun isSwipeRefreshEnabled() = true

    /**
     * 是否自动开始下拉刷新
     */
    protected open fun isInitialRefreshing() = false

    /**
     * 页面重新加载数据
     */
    abstract fun reloadData()

    override fun initView() {
        super.initView()
        if (isSwipeRefreshEnabled()) {
            initSwipeRefresh()
        }
        initUiStateLayout()
    }

    /**
     * The stateLiveData observer is added on top of the toast and loading-dialog observer
     * registered by super.
     */
    override fun observeEvents() {
        super.observeEvents()
        viewModel.stateLiveData.observe(this) {
            renderUiState(it)
        }
    }

    private fun initUiStateLayout() {
        // If the layout has no R.id.common_ui_state_layout, the field becomes null and
        // renderUiState only drives the spinner.
        val layout = findViewById<GYCommonUIStateLayout?>(R.id.common_ui_state_layout)
        if (layout != null) {
            // A custom loading layout is applied only when the subclass returns a non-null
            // resource.
            val layoutRes = getLoadingLayoutRes()
            if (layoutRes != null) {
                layout.setLoadingLayout(layoutRes)
            }
        }
        commonUIStateLayout = layout
    }

    /**
     * 获取自定义loading布局
     */
    @LayoutRes
    protected open fun getLoadingLayoutRes(): Int? = null

    private fun initSwipeRefresh() {
        // Looked up only when swipe refresh is enabled, so with it disabled the field stays null
        // and every isRefreshing write is skipped.
        swipeRefreshLayout = findViewById<GYSwipeRefreshLayout>(R.id.swipe_refresh_layout)
        if (isInitialRefreshing()) {
            // 刷新菊花转圈ui，展示loading
            swipeRefreshLayout?.startInitialRefresh()
        }

        // Each pull calls reloadData. The spinner is cleared only when a later non-Refreshing
        // state reaches renderUiState.
        swipeRefreshLayout?.setOnRefreshListener {
            reloadData()
        }
    }
}
