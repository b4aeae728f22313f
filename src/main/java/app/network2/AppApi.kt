/*
 * Retrofit service for app-wide calls: today's and recent weather for a base id, operation
 * reporting and the latest-version lookup. All are suspend functions returning ResponseBean.
 */
package app.network2

import com.veldato.zhldl.base.bean.ResponseBean
import com.veldato.zhxnr.bean.TodayWeatherInfoBean
import com.veldato.zhxnr.bean.VersionInfoBean
import com.veldato.zhxnr.bean.WeatherDetailBean
import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 全局
 */
interface AppApi {
    /**
     * 获取当天天气信息
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/common/weather/today")
    suspend fun getTodayWeather(@Query("baseId") baseId: Long): ResponseBean<TodayWeatherInfoBean>

    /**
     * Sends a POST with no body or parameters; the server reply is left as a JsonObject.
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/mine/operation/report")
    suspend fun reportOperation(): ResponseBean<JsonObject>

    /**
     * The current version string goes out as a query parameter, and the reply is parsed into
     * VersionInfoBean.
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/mine/app/lastVersion")
    suspend fun getLastVersion(@Query("currentVersion") currentVersion: String): ResponseBean<VersionInfoBean>

    /**
     * 获取最近的天气信息
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/common/weather/recent")
    suspend fun getRecentWeather(@Query("baseId") baseId: Long): ResponseBean<WeatherDetailBean>
}
