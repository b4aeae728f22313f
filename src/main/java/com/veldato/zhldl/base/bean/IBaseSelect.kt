/*
 * Contract for selectable items: a Long id plus a non-null display name.
 */
package com.veldato.zhldl.base.bean

interface IBaseSelect {
    fun getId(): Long
    fun getName(): String
}
