/*
 * Selectable equipment entry whose key serves as its id; a null or empty value displays as "--".
 */
package com.veldato.zhldl.base.bean

data class EquipmentInfoBean(
    val key: Long = 0L,
    val value: String? = "",
    val distributeStatus: Int? = 0,
    val disabled: Boolean = false
) : IBaseSelect {

    override fun getId() = key

    override fun getName() = if (value.isNullOrEmpty()) "--" else value
}
