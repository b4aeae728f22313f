/*
 * Caches the child views of one root by id, so repeated lookups skip findViewById.
 */
package com.common.lib.base.ui.dialog

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes

class ViewHolder private constructor(val root: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(@IdRes id: Int): T? {
        // A null lookup is cached but still counts as a miss, so an absent id is searched again on
        // every call.
        var knowView = views[id] as T?
        if (knowView == null) {
            knowView = root.findViewById(id)
            views.put(id, knowView)
        }
        return knowView
    }

    fun setText(@IdRes textId: Int, content: String?) {
        val textView = findView<TextView>(textId)
        textView?.text = content
    }

    companion object ViewHolderFactory {
        fun create(view: View) = ViewHolder(view)
    }
}
