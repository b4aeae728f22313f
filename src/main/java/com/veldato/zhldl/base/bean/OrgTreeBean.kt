/*
 * Recursive organisation tree node, selectable by value; a null or empty label shows as "--".
 */
package com.veldato.zhldl.base.bean

data class OrgTreeBean(
    val value: Long = 0L,
    val label: String? = "",
    val children: List<OrgTreeBean>? = null
) : IBaseSelect {

    override fun getId() = value

    override fun getName() = if (label.isNullOrEmpty()) "--" else label
}
