/*
 * Drives a paged list: handleIntent resets or advances pageIndex before calling the subclass
 * fetchData, so buildParams reads the updated page. listRequest runs a ListRequest through the
 * inherited request and passes the mapped list to onSuccess and failures to onError. Those
 * callbacks update the shared items list and pageIndex and publish a ListState. setLoadMoreEnabled
 * chooses whether each result is appended page by page or replaces the whole list.
 */
package com.veldato.zhldl.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.lib.util.DimensionUtils
import com.veldato.zhldl.base.http.ListRequest
import kotlinx.coroutines.Job
import intent.ListIntent
import state.ListState

/**
 *    desc   : 基础列表ViewModel
 */
abstract class GYBaseListViewModel<T> : GYBaseViewModel<ListIntent>() {

    /**
     * Also the last-page threshold: a result shorter than pageSize is reported as AppendedEnd.
     */
    open val pageSize: Int = 10
    /**
     * Pages start at 1, and page 1 means a fresh load that clears items.
     */
    var pageIndex: Int = 1

    val items: ArrayList<T> by lazy { ArrayList() }

    /**
     * Items是否去重
     */
    var distinctItems: Boolean = false
    /**
     * Duplicates are found with contains, so the equals of T decides which items count as the
     * same.
     */
    protected open val isDistinct: Boolean
        get() = distinctItems


    protected open val emptyMessage: String = "什么都没有哦~"

    private val mutableState = MutableLiveData<ListState>()

    private var isLoadMoreEnabled: Boolean = true

    val state: LiveData<ListState> = mutableState

    override fun handleIntent(intent: ListIntent) {
        when (intent) {
            ListIntent.Load, ListIntent.Refresh -> {
                pageIndex = 1
                setState(ListState.Loading)
                this.fetchData()
            }
            ListIntent.Reload -> {
                pageIndex = 1
                // Reload also restarts at page 1, but it reports Refreshing instead of Loading.
                setState(ListState.Refreshing(true))
                this.fetchData()
            }
            ListIntent.LoadMore -> {
                // LoadMore sets no state here; onError undoes this increment if the page fails.
                pageIndex++
                this.fetchData()
            }
        }
    }

    abstract fun fetchData()

    protected fun buildParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["pageIndex"] = this.pageIndex
        params["pageSize"] = this.pageSize
        return params
    }

    /**
     * 请求回调-成功
     */
    private fun onSuccess(result: List<T>?) {
        // When isLoadMoreEnabled is true, results are appended page by page. When it is false, this
        // result replaces the whole list.
        if (isLoadMoreEnabled) {
            appendItems(result)
        } else {
            replaceItems(result)
        }
    }

    /**
     * 请求回调-失败
     */
    private fun onError(message: String?) {
        if (isLoadMoreEnabled) {
            if (pageIndex == 1) {
                items.clear()
                setState(ListState.Error(message))
            } else {
                // Rolls back the LoadMore increment: if page 3 fails, pageIndex returns to 2, so
                // the next LoadMore requests page 3 again.
                pageIndex--
                setState(ListState.LoadMoreFailed)
            }
        } else {
            items.clear()
            setState(ListState.Error(message))
        }
    }

    /**
     * 再次启动请求，减少重复writing
     */
    fun <D> listRequest(
        showLoading: Boolean = true,
        init: ListRequest<D, T>.() -> Unit
    ): Job {
        return ListRequest<D, T>().apply(init).run {
            this@GYBaseListViewModel.request(showLoading = showLoading) {
                api {
                    // this@run targets the ListRequest built by init, not the inner request
                    // builder.
                    this@run.listApi()
                }
                onSuccess {
                    this@GYBaseListViewModel.onSuccess(this@run.listMapper(it))
                }
                onError { code, toast, message->
                    this@GYBaseListViewModel.onError( message )
                    // The list's own error handling runs first, then the caller's optional onError
                    // if one was set.
                    this@run.onError?.invoke(code, toast, message)
                }

            }
        }
    }

    /**
     * 以追加方式更新数据
     */
    private fun appendItems(result: List<T>?) {
        if (pageIndex == 1) {
            items.clear()
        }
        val oldSize = items.size
        var addNum = 0
        if (result.isNullOrEmpty()) {
            if (pageIndex == 1) {
                setState(ListState.Empty(emptyMessage))
            } else {
                // An empty later page adds nothing and reports AppendedEnd with a count of 0.
                setState(ListState.AppendedEnd(oldSize, addNum))
            }
            return
        }

        // With pageSize 10, seven items give AppendedEnd(oldSize, 7), while ten give
        // Appended(oldSize, 10), which leaves more pages to load.
        if (result.size < pageSize) {
            if (isDistinct) {
                for (item in result) {
                    if (!items.contains(item)) {
                        items.add(item)
                        addNum++
                    }
                }
            } else {
                addNum = result.size
                items.addAll(result)
            }
            setState(ListState.AppendedEnd(oldSize, addNum))
            return
        }

        // addNum counts only the items actually added: of 10 results with 3 already in items,
        // Appended reports 7.
        if (isDistinct) {
            for (item in result) {
                if (!items.contains(item)) {
                    items.add(item)
                    addNum++
                }
            }
        } else {
            addNum = result.size
            items.addAll(result)
        }
        setState(ListState.Appended(oldSize, addNum))
    }

    /**
     * 替换方式更新数据
     */
    private fun replaceItems(result: List<T>?) {
        // Replace mode always clears first, so an empty result leaves no items and shows the Empty
        // state.
        items.clear()
        if (result.isNullOrEmpty()) {
            setState(ListState.Empty(emptyMessage))
            return
        }
        if (isDistinct) {
            for (item in result) {
                if (!items.contains(item)) {
                    items.add(item)
                }
            }
        } else {
            items.addAll(result)
        }
        setState(ListState.Refreshed)
    }

    /*
     * 主线程发送State
     */
    protected fun setState(state: ListState) {
        if (DimensionUtils.isMainThread()) {
            mutableState.value = state
        } else {
            mutableState.postValue(state)
        }
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        isLoadMoreEnabled = enabled
    }
}
