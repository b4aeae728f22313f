/*
 * Adds headers to each request before passing it down the OkHttp chain: a fixed clientType, plus
 * deviceId and token from UserManager's user info, each only when present.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import user.UserManager

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserManager.getUserInfo().token
        val deviceId = UserManager.getUserInfo().deviceId
        val newRequest = chain.request().newBuilder().run {

            addHeader("clientType", "2")
            if (!deviceId.isNullOrEmpty()) {
                addHeader("deviceId", deviceId!!)
            }

            // A null or empty token means this interceptor adds no token header; deviceId above
            // follows the same rule.
            if (!token.isNullOrEmpty()) {
                addHeader("token", token!!)
            }

            build()
        }

        return chain.proceed(newRequest)
    }

}
