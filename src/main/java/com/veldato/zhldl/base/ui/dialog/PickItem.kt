package com.veldato.zhldl.base.ui.dialog

/**
 * An item of a linked picker: its id (matched with ==), the name shown, and the items of the next
 * level.
 */
interface PickItem {
    val id: Any?
    val name: String?
    fun children(): List<PickItem>?
}
