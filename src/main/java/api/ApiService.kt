/*
 * Declares the Retrofit GET for a base's info; Retrofit leaves the baseId query parameter out when
 * it is null.
 */
package api

import com.veldato.zhldl.base.bean.ResponseBean
import com.veldato.zhxnr.bean.BaseInfoBean
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    /** 基地信息 */
    @GET("/CYHLW/labor-force-app-worker/app/worker/common/base/info")
    suspend fun getBaseInfo(@Query("baseId") baseId: Long?): ResponseBean<BaseInfoBean>
}
