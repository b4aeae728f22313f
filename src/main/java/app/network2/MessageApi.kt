package app.network2

import com.veldato.zhldl.base.bean.ResponseBean
import com.veldato.zhxnr.bean.MessageListDataBean
import com.veldato.zhxnr.bean.StagingMsgCountBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 消息
 */
interface MessageApi {
    /**
     * 获取首页待我处理消息数量
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/workbench/unread/count")
    suspend fun getUnreadWorkbenchCount(): ResponseBean<List<StagingMsgCountBean>>

    /**
     * 获取未读消息数量
     */
    @GET("/CYHLW/labor-force-app-worker/app/worker/message/unread/count")
    suspend fun getUnreadMessageCount(): ResponseBean<Int>

    /**
     * 分页查询消息列表
     */
    @POST("/CYHLW/labor-force-app-worker/app/worker/message/page")
    suspend fun getMessagePage(@Body body: RequestBody): ResponseBean<MessageListDataBean>
}
