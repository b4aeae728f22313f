package service

import com.veldato.zhldl.base.bean.ResponseBean
import com.veldato.zhxnr.bean.InspectionDetailBean
import com.veldato.zhxnr.bean.ReworkListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 工作返工
 */
interface ReworkApi {
    /**
     * 返工列表（分页；按作业日期、工序、返工状态筛选）
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rework/page")
    suspend fun list(@Body body: RequestBody): ResponseBean<ReworkListBean>

    /**
     * 返工（质检）详情
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rework/detail")
    suspend fun detail(@Body body: RequestBody): ResponseBean<InspectionDetailBean>
}
