/*
 * Generic response envelope carrying a code, a message, a typed data payload and toast text.
 */
package com.veldato.zhldl.base.bean

data class ResponseBean<D>(
    val code: Int = -1,
    val msg: String? = null,
    val data: D? = null,//内容
    val toast: String? = null
)
