/*
 * Wraps the subclass view in a GYCommonUIStateLayout and, when refresh is enabled, also in a
 * GYSwipeRefreshLayout, then turns each UiState from the view model's stateLiveData into a spinner
 * change and a visible-view switch. Both containers are built in decorateRoot. handleUiState
 * depends on decorateRoot having run, because commonUIStateLayout is lateinit and is assigned only
 * there. A swipe gesture reaches loadData only through the listener attached in onViewCreated.
 */
package com.veldato.zhldl.base.ui.base.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.veldato.zhldl.base.viewmodel.GYBaseCommViewModel
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout
import com.veldato.zhldl.base.widget.GYSwipeRefreshLayout
import state.UiState

/**
 * 描述：通用页面（非 RecyclerView）
 *
 * 特点：
 * - 自动订阅 [GYBaseCommViewModel.stateLiveData]
 * - 将 [UiState] 转发到 [handleUiState]
 * - 外层包裹 SwipeRefreshLayout 以支持下拉刷新
 * - 内部包含 GYCommonUIStateLayout 以支持加载/空/错误/内容切换
 *
 * 子类实现：
 * - [setupViews]：初始化视图和业务逻辑
 * - [loadData]：加载/刷新数据
 * - [getLoadingLayoutRes]：可选，自定义加载布局
 * - 可选重写 [isRefreshEnabled] 控制是否启用下拉刷新
 */

abstract class GYBaseCommVMFragment<VB : ViewBinding, VM : GYBaseCommViewModel<*>>
    : GYBaseVMFragment<VB, VM>() {
    /** 下拉刷新容器（如有下拉刷新） */
    private var swipeRefreshLayout: GYSwipeRefreshLayout? = null

    /** 通用 UI 状态布局（内容 / 加载 / 空 / 错误） */
    private lateinit var commonUIStateLayout: GYCommonUIStateLayout


    /** 是否开启下拉刷新（true 时外层多包一层刷新布局，原布局放在其下面） */
    protected open fun isRefreshEnabled(): Boolean = true


    /** 包装根布局：通用状态布局 + 可选的下拉刷新层 */
    override fun decorateRoot(view: View): View {
        // 创建通用状态容器
        commonUIStateLayout = GYCommonUIStateLayout(requireContext())
        // 配置布局参数与本页面加载布局资源
        commonUIStateLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A null resource leaves the state layout's own loading view in place.
        getLoadingLayoutRes()?.let { commonUIStateLayout.setLoadingLayout(it) }

        // The subclass view is the state layout's content, so showContent reveals it and the other
        // show calls cover it.
        commonUIStateLayout.addView(view)

        // 判断是否需要下拉刷新层作为父布局
        return if (isRefreshEnabled()) {
            swipeRefreshLayout = GYSwipeRefreshLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                isEnabled = true
                if (shouldRefreshOnStart()) autoRefresh()
                addView(commonUIStateLayout)
            }
            // The property was assigned just above, so the non-null assertion holds.
            swipeRefreshLayout!!
        } else {
            // With refresh disabled, swipeRefreshLayout stays null, and every isRefreshing write
            // below becomes a no-op.
            commonUIStateLayout
        }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume on a
        // fresh subscription when it is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner)
        { forwardState(it) }
    }

    private fun forwardState(state: UiState) {
        this.handleUiState(state)
    }

    /** 处理 UI 状态（切换显示 / 停止刷新），子类可重写 */
    protected open fun handleUiState(state: UiState) {
        // Refreshing only toggles the spinner and keeps whatever view is showing. Every other
        // state stops the spinner and then switches the view. For example, Refreshing(true) spins
        // over the current content, and a later Success hides the spinner and shows the content.
        when (state) {
            is UiState.Refreshing -> {
                swipeRefreshLayout?.isRefreshing = state.refreshing
            }

            is UiState.Loading -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout.showLoading(state.message)
            }

            is UiState.Error -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout.showError(state.message)
            }

            is UiState.Empty -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout.showEmpty(state.message)
            }

            // Success is matched as a single object, not with a type check, unlike the other
            // states.
            UiState.Success -> {
                swipeRefreshLayout?.isRefreshing = false
                commonUIStateLayout.showContent()
            }
        }
    }

    /** 是否在创建布局时 自动触发下拉刷新 */
    protected open fun shouldRefreshOnStart(): Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class subscribes and calls setupViews here, before the refresh listener is
        // attached.
        super.onViewCreated(view, savedInstanceState)
        // 下拉刷新
        swipeRefreshLayout?.setOnRefreshListener {
            // Without a refresh layout no listener exists, so loadData must be triggered by the
            // subclass itself.
            loadData()
        }
    }

    /** 自定义加载布局（资源 ID） */
    @LayoutRes
    protected open fun getLoadingLayoutRes(): Int? = null


    /** 下拉刷新时加载数据 */
    protected abstract fun loadData()

}
