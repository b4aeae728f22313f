/*
 * Holds an optional integer key paired with an optional boolean flag.
 */
package com.veldato.zhxnr.bean

data class KeyValueBean(
    val key: Int? = null,
    val value: Boolean? = null,
)
