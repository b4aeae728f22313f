package com.veldato.zhxnr.bean

/**
 * An option of a filter, shown by its name.
 */
interface IFilter {
    fun getNameText(): String?
}
