/*
 * Gathers a request's suspend call and its success, error and completion callbacks through DSL
 * setters, then execute passes them all to RequestHandler.handleRequest, which launches the call
 * in the given scope.
 */
package com.veldato.zhldl.base.http

import com.veldato.zhldl.base.bean.ResponseBean
import kotlinx.coroutines.CoroutineScope

/**
 * @description: 请求 Dsl
 */
class RequestBuilder<D> {
    internal lateinit var api: suspend () -> ResponseBean<D>
    internal var onSuccess: ((D?) -> Unit)? = null
    internal var onError: ((code: Int, toast: String?, message: String?) -> Unit)? = null
    internal var onComplete: ((D?) -> Unit)? = null

    fun api(api: suspend () -> ResponseBean<D>) {
        this.api = api
    }

    fun onComplete(onComplete: (D?) -> Unit) {
        this.onComplete = onComplete
    }

    fun onError(onError: (code: Int, toast: String?, message: String?) -> Unit) {
        this.onError = onError
    }

    fun onSuccess(onSuccess: (D?) -> Unit) {
        this.onSuccess = onSuccess
    }

    /**
     * api must be set before this, since reading the lateinit field otherwise throws; the launched
     * Job is returned.
     */
    fun execute(showErrorToast:Boolean,scope: CoroutineScope) = RequestHandler.handleRequest(scope, api, onSuccess, onError, onComplete, showErrorToast)
}
