/*
 * Abstract list adapter whose subclasses must create view holders and bind items, while the click,
 * long-click, child-click, payload, recycle and attach/detach hooks default to doing nothing or
 * returning false, so only the needed ones are overridden. It also holds a nullable context and
 * two lazily created lists of integer ids for selected and expanded state. The getters expose
 * those lists, so callers change that state directly.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 列表快捷适配器抽象类
 */
abstract class BaseListAdapter<T, VH : BaseViewHolder> {
    @JvmField
    var context: Context? = null

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * 重写此方法创建ViewHolder
     */
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * 重写此方法设置数据
     */
    abstract fun convert(holder: VH, item: T)

    open fun onFailedToRecycleView(holder: VH): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}

    /**
     * 重写此方法监听整个item的点击事件
     */
    open fun onItemClick(holder: VH, view: View, data: T, position: Int) {}

    /**
     * 重写此方法监听整个item的长按事件
     */
    open fun onItemLongClick(
        holder: VH,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    /**
     * 重写此方法监听设置了id的子view的点击事件
     */
    open fun onItemChildClick(holder: VH, view: View, data: T, position: Int) {}

    /**
     * 重写此方法监听设置了id的子view的长按事件
     */
    open fun onItemChildLongClick(
        holder: VH,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    /**
     * 重写此方法增量刷新
     */
    open fun convertPayloads(holder: VH, data: T, payloads: List<Any>) {}

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     * Each list is created on its first read.
     */
    private val selectedIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val expandedIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    /**
     * Returns the live list, not a copy. Adding or removing ids here changes the adapter's
     * selection state.
     */
    fun getSelectedIds(): ArrayList<Int> {
        return selectedIdList
    }

    fun getExpandedIds(): ArrayList<Int> {
        return expandedIdList
    }
}
