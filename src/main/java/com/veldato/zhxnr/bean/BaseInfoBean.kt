package com.veldato.zhxnr.bean

data class BaseInfoBean(
    val id: Long? = null,
    val companyId: Long? = null,
    val companyName: String? = null,
    val baseName: String? = null,
    val status: Int? = null,
    val statusName: String? = null
) {

    /**
     *  只按 id 判断是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BaseInfoBean) {
            return false
        }
        // Only id is compared, so two beans whose id is null count as equal.
        return other.id == id
    }

    // Equal beans must hash alike, so the hash is the id's too.
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return baseName ?: ""
    }

}
