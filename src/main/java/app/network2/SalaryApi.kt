package app.network2

import com.veldato.zhldl.base.bean.ResponseBean
import com.veldato.zhxnr.bean.DailySalaryDetailBean
import com.veldato.zhxnr.bean.MonthSalaryDetailBean
import com.veldato.zhxnr.bean.SalaryHeadBean
import com.veldato.zhxnr.bean.SalaryListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 工资
 */
interface SalaryApi {
    /**
     * 查询月结-工资条数据
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/salary/month/head")
    suspend fun getMonthSalaryHead(@Body body: RequestBody): ResponseBean<SalaryHeadBean>

    /**
     * 查询日结-工资条数据
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/salary/daily/head")
    suspend fun getDailySalaryHead(@Body body: RequestBody): ResponseBean<SalaryHeadBean>

    /**
     * 日结报表查询
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/salary/daily/page")
    suspend fun getDailySalaryPage(@Body body: RequestBody): ResponseBean<SalaryListBean>

    /**
     * 月结报表查询
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/salary/month/page")
    suspend fun getMonthSalaryPage(@Body body: RequestBody): ResponseBean<SalaryListBean>

    /**
     * 查询指定日结报表
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/salary/daily/detail")
    suspend fun getDailySalaryDetail(@Query("id") id: Long?): ResponseBean<DailySalaryDetailBean>

    /**
     * 查询指定月结报表
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/salary/month/detail")
    suspend fun getMonthSalaryDetail(@Query("id") id: Long?): ResponseBean<MonthSalaryDetailBean>
}
