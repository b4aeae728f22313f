package service

import com.veldato.zhldl.base.bean.ResponseBean
import okhttp3.RequestBody
import com.veldato.zhxnr.bean.KeyValueBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import workflow.WorkflowBean

/**
 * 公共
 */
interface CommonApi {
    /**
     * 工序树（作业类别 / 品类 / 工序）
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/common/workflows")
    suspend fun workflows(@Body body: RequestBody): ResponseBean<MutableList<WorkflowBean>>

    /**
     * 统计：各类薪资是否有记录（key 1 日薪资，2 月薪资）
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/common/statistics")
    suspend fun statistics(): ResponseBean<List<KeyValueBean>>
}
