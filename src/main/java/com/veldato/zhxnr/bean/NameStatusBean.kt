/*
 * Id, name and status record whose name is its IFilter text.
 */
package com.veldato.zhxnr.bean

data class NameStatusBean(
    val id: Long? = null,
    val name: String? = null,
    val status: Int? = null,
) : IFilter {
    override fun getNameText(): String? {
        return name
    }
}
