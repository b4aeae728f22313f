package com.veldato.zhldl.base.bean

/**
 * There are no defaults, so every field must be supplied when constructing.
 */
data class GreenHouseBean(
    val companyId: Long,//公司id
    val greenHouseId: Long,//温室id
    val name: String,//温室名
    val baseId: Long,//基地id
)
