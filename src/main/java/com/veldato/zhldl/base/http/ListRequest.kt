/*
 * Holds, DSL-style, a suspend call returning ResponseBean<D>, a mapper from its data to a list of
 * T, and an optional error callback.
 */
package com.veldato.zhldl.base.http

import com.veldato.zhldl.base.bean.ResponseBean

/**
 * @description: 列表请求
 */
class ListRequest<D, T> {
    lateinit var listApi: suspend () -> ResponseBean<D>
    lateinit var listMapper: (D?) -> List<T>?
    internal var onError: ((code: Int, toast: String?, message: String?) -> Unit)? = null

    /**
     * Until listMapper and listApi are set, reading either lateinit field throws.
     */
    fun getList(getList: (D?) -> List<T>?) {
        this.listMapper = getList
    }

    fun listApi(listApi: suspend () -> ResponseBean<D>) {
        this.listApi = listApi
    }

    fun onError(onError: (code: Int, toast: String?, message: String?) -> Unit) {
        this.onError = onError
    }
}
