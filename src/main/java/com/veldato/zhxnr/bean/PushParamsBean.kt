/*
 * All four fields are required; businessType picks the record kind that messageId keys.
 */
package com.veldato.zhxnr.bean

data class PushParamsBean(
    val id: Long, //数据库主键
    val businessType: Int, //1，行事提醒；2，巡检提报；3，质量整改
    val messageId: Long, //业务数据的主键
    val workDate: String, //操作时候的当前日期，用于跳转的时候自动设置日期文字，例如行事，巡检质量的作业时间，格式yyyy/MM/dd
)
