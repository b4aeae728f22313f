/*
 * Retrofit service for account calls. Each is a suspend function, so it must run in a coroutine,
 * and each reply comes wrapped in ResponseBean. Login endpoints take a prebuilt RequestBody, while
 * logout and the SMS request pass query parameters; Retrofit omits a null workerPersonnelId from
 * the query. The leading slash makes every path resolve from the host of the base URL, dropping
 * any path it has.
 */
package app.network2

import com.veldato.zhldl.base.bean.ResponseBean
import com.veldato.zhldl.base.bean.UserInfoBean
import com.veldato.zhxnr.bean.VersionListBean
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 账户管理
 */
interface AccountApi {
    /**
     * 用户登录
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/login")
    suspend fun login(@Body body: RequestBody): ResponseBean<UserInfoBean>

    /**
     * 用户注销登录
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/logout")
    suspend fun logout(@Query("workerPersonnelId") workerPersonnelId: Long?): ResponseBean<JsonObject>

    /**
     * 获取短信验证码
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/smsVerificationCode")
    suspend fun getSmsVerificationCode(@Query("phone") phone: String): ResponseBean<String>

    /**
     * 后台管理-用户登录
     */
    @POST("/CYHLW/labor-force-app-worker/app/admin/user/login")
    suspend fun adminLogin(@Body body: RequestBody): ResponseBean<UserInfoBean>

    /**
     * Unlike AppApi.getLastVersion, this sends its input as a body and returns a VersionListBean.
     */
    @POST("/CYHLW/labor-force-app-worker/app/admin/mine/v1/lastVersion")
    suspend fun getAdminLastVersion(@Body body: RequestBody): ResponseBean<VersionListBean>

    /**
     * Posts the token inside a body and returns the raw JsonObject without a typed model.
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/umengToken/add")
    suspend fun addUmengToken(@Body body: RequestBody): ResponseBean<JsonObject>
}
