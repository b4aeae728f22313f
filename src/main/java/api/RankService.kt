package api

import com.veldato.zhldl.base.bean.ResponseBean
import com.veldato.zhxnr.bean.RankListBean
import com.veldato.zhxnr.bean.WorkFlowInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 排行榜: each board takes workerId, baseId, startDateTime and endDateTime; the star boards also
 * workflowId and whetherRelationPlant.
 */
interface RankService {
    /** 工资榜 */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rank/salary")
    suspend fun getSalaryRank(@Body body: RequestBody): ResponseBean<RankListBean>

    /** 工时榜 */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rank/workTime")
    suspend fun getWorkTimeRank(@Body body: RequestBody): ResponseBean<RankListBean>

    /** 工作之星榜 */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rank/work")
    suspend fun getWorkRank(@Body body: RequestBody): ResponseBean<RankListBean>

    /** 质量之星榜 */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rank/quality")
    suspend fun getQualityRank(@Body body: RequestBody): ResponseBean<RankListBean>

    /** 工效之星榜 */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rank/efficiency")
    suspend fun getEfficiencyRank(@Body body: RequestBody): ResponseBean<RankListBean>

    /**
     * The workflows worked in the time range: type 1 for the work and efficiency boards, 2 for the
     * quality board.
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/rank/workflows")
    suspend fun getWorkFlows(@Body body: RequestBody): ResponseBean<MutableList<WorkFlowInfoBean>>
}
