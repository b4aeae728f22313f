/*
 * Runs a ResponseBean call on the main dispatcher in a caller's scope: code 200 goes to the
 * success callback, while other codes and thrown exceptions become a (code, toast, message) triple
 * for the error callback, optionally with a toast. Codes 401, 520 and 522 also end the session and
 * open the login route. Exceptions map to code -1, with a network or server message chosen by
 * connectivity.
 */
package com.veldato.zhldl.base.http

import com.alibaba.android.arouter.launcher.ARouter
import com.common.lib.base.app.BaseApp
import com.common.lib.util.NetworkUtil
import com.veldato.zhldl.base.bean.ResponseBean
import network.ApiClient as ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.AccountApi
import user.UserManager
import manager.ActivityStack
import app.utils.showAppToast
import java.util.concurrent.CancellationException

/**
 * @description: 请求处理器
 */
class RequestHandler {
    companion object {
        /**
         * The entry for pages: [onSuccess] gets the data of a code-200 answer, [onFailed] the code,
         * toast and message of any other answer or failure, then [finallyCallback] runs either way.
         * As in GYBaseViewModel.request, [showLoading] decides whether failures show a toast.
         */
        fun <D> request(scope: CoroutineScope, request: suspend () -> ResponseBean<D>, onSuccess: ((D?) -> Unit)? = null, onFailed: ((code: Int, toast: String?, message: String?) -> Unit)? = null, finallyCallback: (() -> Unit)? = null, showLoading: Boolean = true) =
            handleRequest(scope, request, onSuccess, onFailed, null, showLoading).apply { finallyCallback?.let { callback -> invokeOnCompletion { callback() } } }

        /**
         * Main.immediate runs the block at once when already on the main thread, and the callbacks
         * run there after request() returns.
         */
        internal fun <D> handleRequest(coroutineScope: CoroutineScope, request: suspend () -> ResponseBean<D>, onSuccess: ((D?) -> Unit)? = null, onError: ((code: Int, toast: String?, message: String?) -> Unit)? = null, onComplete: ((D?) -> Unit)? = null, showErrorToast:Boolean=true) = coroutineScope.launch(Dispatchers.Main.immediate) {
            // onComplete runs once the request has finished, before the result is dispatched; it
            // gets the response data, or null when the request failed
            val bean = try {
                request()
            } catch (e: Exception) {
                e.printStackTrace()
                onComplete?.invoke(null)
                // Cancellation yields null, so onError is skipped, though onComplete has already
                // received null.
                toExceptionTriple(e, showErrorToast)?.let { onError?.invoke(it.first, it.second, it.third) }
                return@launch
            }
            onComplete?.invoke(bean.data)
            // Only 200 counts as success; for example, a 500 answer goes through toErrorTriple and
            // then onError.
            if (bean.code == 200) onSuccess?.invoke(bean.data)
            else toErrorTriple(bean, showErrorToast).let { onError?.invoke(it.first, it.second, it.third) }
        }

        internal fun <D> toErrorTriple(response: ResponseBean<D>,  showErrorToast:Boolean): Triple<Int, String?, String?> {
            // The toast shown is the server's own text; when that text is empty nothing shows, but
            // the triple is still returned.
            if (showErrorToast && !response.toast.isNullOrEmpty()) {
                showAppToast(response.toast)
            }
            // An expired-session code also resets login state before returning; every other code
            // gets a generic reload message.
            return if (isTokenInvalid(response.code)) {
                handleTokenExpired()
                Triple(response.code, response.toast, "登录信息已失效，请重新登录~")
            } else Triple(response.code, response.toast, "页面加载失败，请重试~")
        }


        internal fun toExceptionTriple(e: Exception, showErrorToast: Boolean): Triple<Int, String, String>? {

            if (e is CancellationException) return null
            // Connectivity is checked only after the failure, to pick the message; both branches
            // use code -1.
            if (!NetworkUtil.isNetworkAvailable(BaseApp.requireApp())) {
                if (showErrorToast) {
                    showAppToast("网络开小差了，请重试~")
                }
                return Triple(-1, "网络开小差了，请重试~", "网络开小差了，请重试~")
            } else {
                if (showErrorToast) {
                    showAppToast("服务器开小差了，请稍后再试~")
                }
                return Triple(-1, "服务器开小差了，请稍后再试~", "服务器开小差了，请稍后再试~")
            }
        }

        internal fun isTokenInvalid(code: Int) = code == 401 || code == 520 || code == 522

        internal fun handleTokenExpired() {
            val userManager = UserManager.instance
            // The id is read before clear() so the logout call still gets the value held before
            // clearing.
            val workerId = userManager.userInfo?.workerPersonnelId
            userManager.clear()
            // Captured before navigating, so finishAffinity closes the earlier page and those
            // under it with its affinity.
            val topActivity = ActivityStack.instance.topActivity
            ARouter.getInstance().build("/app/login").navigation()
            topActivity?.finishAffinity()
            // MainScope is independent of the caller's scope, so the logout still runs if that
            // scope is cancelled; errors are only printed.
            workerId?.let { MainScope().launch { try { ServiceLocator.get(AccountApi::class.java).logout(workerId) } catch (e: java.lang.Exception) { e.printStackTrace() } } }
        }
    }
}
