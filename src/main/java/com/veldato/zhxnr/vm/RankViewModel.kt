/*
 * Loads a worker's ranking list, of one of five kinds, for a date range, and records the worker's
 * own ranking from the same response. fetchData picks a loader from mRankType. Each loader builds
 * a request body from the current user, dateRange and, for the star kinds, the selected workFlow.
 * For WORK_STAR, QUALITY_STAR and EFFICIENCY_STAR, handleIntent first calls loadWorkFlows when no
 * workflow is held, and that call then starts the matching rank load. Workflow and rank requests
 * share one job slot, so starting any of them cancels whichever one is still running.
 */
package com.veldato.zhxnr.vm

import androidx.lifecycle.MutableLiveData
import api.RankService
import com.common.lib.util.toJsonRequestBody
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhxnr.bean.RankInfoBean
import com.veldato.zhxnr.bean.RankListBean
import com.veldato.zhxnr.bean.WorkFlowInfoBean
import constant.RankTimeFilterType
import constant.RankType
import intent.ListIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import network.ApiClient
import state.ListState
import user.UserManager
import app.utils.getEndDate
import app.utils.getStartDate

/**
 * mRankType must be set before fetchData, handleIntent or loadWorkFlows runs, or the lateinit read
 * throws UninitializedPropertyAccessException.
 */
class RankViewModel : GYBaseListViewModel<RankInfoBean>() {
    lateinit var mRankType: RankType
    val rankType get() = mRankType
    /**
     * Comes from the most recent list response and is null until one arrives or when the response
     * carries none.
     */
    private var ranking: Int? = null
    fun getRanking() = ranking
    private val service by lazy {
        ApiClient.createService(RankService::class.java)
    }

    /**
     * While this is null, a Refresh or Reload for the three star kinds fetches workflows before
     * any ranks.
     */
    var workFlow: WorkFlowInfoBean? = null


    /**
     * Only the five listed kinds start a request; any other value leaves the list untouched.
     */
    override fun fetchData() {
        when (mRankType) {
            RankType.SALARY -> loadSalaryRank()
            RankType.WORK_TIME -> loadWorkTimeRank()
            RankType.WORK_STAR -> loadWorkRank()
            RankType.QUALITY_STAR -> loadQualityRank()
            RankType.EFFICIENCY_STAR -> loadEfficiencyRank()
            else -> {
            }
        }
    }

    /**
     * Read each time a request body is built, so a change only takes effect on the next fetch.
     */
    var dateRange: RankTimeFilterType = RankTimeFilterType.LAST_DAY
    /**
     * Single slot shared by every loader and loadWorkFlows, so at most one of these requests is
     * tracked at a time.
     */
    private var job: Job? = null

    private fun loadEfficiencyRank() {
        job?.cancel()
        job = listRequest<RankListBean> {
            listApi {
                val userInfo = UserManager.instance.userInfo

                // dateRange and workFlow are read when the request runs, so they must be set
                // before fetchData is triggered. With no workflow, workflowId and
                // whetherRelationPlant are null.
                val param = hashMapOf(
                    "workerId" to userInfo?.workerPersonnelId,
                    "baseId" to userInfo?.baseId,
                    "startDateTime" to dateRange.getStartDate(),
                    "endDateTime" to dateRange.getEndDate(),
                    "workflowId" to workFlow?.value,
                    "whetherRelationPlant" to workFlow?.whetherRelationPlant
                )
                service.getEfficiencyRank(param.toJsonRequestBody())
            }
            // Stores the caller's own ranking as a side effect before handing the items to the
            // base list logic; a null response gives a null ranking and a null list.
            getList { v ->
                ranking = v?.ranking
                v?.items
            }
        }
    }

    private fun loadQualityRank() {
        job?.cancel()
        job = listRequest<RankListBean> {
            listApi {
                val userInfo = UserManager.instance.userInfo

                val param = hashMapOf(
                    "workerId" to userInfo?.workerPersonnelId,
                    "baseId" to userInfo?.baseId,
                    "startDateTime" to dateRange.getStartDate(),
                    "endDateTime" to dateRange.getEndDate(),
                    "workflowId" to workFlow?.value,
                    "whetherRelationPlant" to workFlow?.whetherRelationPlant
                )
                service.getQualityRank(param.toJsonRequestBody())
            }
            getList { v ->
                ranking = v?.ranking
                v?.items
            }
        }
    }


    /**
     * Unlike the star loaders, this one sends no workflow fields, so it does not depend on
     * workFlow being set.
     */
    fun loadSalaryRank() {
        job?.cancel()
        job = listRequest<RankListBean> {
            listApi {
                val userInfo = UserManager.instance.userInfo

                val param = hashMapOf(
                    "workerId" to userInfo?.workerPersonnelId,
                    "baseId" to userInfo?.baseId,
                    "startDateTime" to dateRange.getStartDate(),
                    "endDateTime" to dateRange.getEndDate()
                )
                service.getSalaryRank(param.toJsonRequestBody())
            }
            getList { v ->
                ranking = v?.ranking
                v?.items
            }
        }
    }


    private fun loadWorkRank() {
        job?.cancel()
        job = listRequest<RankListBean> {
            listApi {
                val userInfo = UserManager.instance.userInfo

                val param = hashMapOf(
                    "workerId" to userInfo?.workerPersonnelId,
                    "baseId" to userInfo?.baseId,
                    "startDateTime" to dateRange.getStartDate(),
                    "endDateTime" to dateRange.getEndDate(),
                    "workflowId" to workFlow?.value,
                    "whetherRelationPlant" to workFlow?.whetherRelationPlant
                )
                service.getWorkRank(param.toJsonRequestBody())
            }
            getList { v ->
                ranking = v?.ranking
                v?.items
            }
        }
    }

    /**
     * Uses the same four-field body as the salary loader, without any workflow.
     */
    private fun loadWorkTimeRank() {
        job?.cancel()
        job = listRequest<RankListBean> {
            listApi {
                val userInfo = UserManager.instance.userInfo

                val param = hashMapOf(
                    "workerId" to userInfo?.workerPersonnelId,
                    "baseId" to userInfo?.baseId,
                    "startDateTime" to dateRange.getStartDate(),
                    "endDateTime" to dateRange.getEndDate()
                )
                service.getWorkTimeRank(param.toJsonRequestBody())
            }
            getList { v ->
                ranking = v?.ranking
                v?.items
            }
        }
    }


    /**
     * Holds the workflow chosen for the query, or null after an empty result or an error.
     */
    val rankResult = MutableLiveData<WorkFlowInfoBean?>();

    // replays the latest emitted value to new collectors
    val eventFlow by lazy { MutableSharedFlow<Any>(1) }

    fun loadWorkFlows() {
        //拉数部分
        val userInfo = UserManager.instance.userInfo
        // The workflow category sent to the server: WORK_STAR and EFFICIENCY_STAR give 1, while
        // QUALITY_STAR, SALARY and WORK_TIME give 2.
        val type = when (mRankType) {
            RankType.WORK_STAR, RankType.EFFICIENCY_STAR -> 1
            else -> 2
        }

        job?.cancel()
        job = request {
            val param = hashMapOf(
                "workerId" to userInfo?.workerPersonnelId,
                "baseId" to userInfo?.baseId,
                "startDateTime" to dateRange.getStartDate(),
                "endDateTime" to dateRange.getEndDate(),
                "type" to type
            )

            api {
                service.getWorkFlows(
                    param.toJsonRequestBody()
                )
            }

            onSuccess {
                // With no workflows, the list is emptied and shown as empty, and workFlow is not
                // changed, so it stays null and the next refresh asks for workflows again.
                if (it.isNullOrEmpty()) {
                    items.clear()
                    setState(ListState.Empty(emptyMessage))
                    rankResult.value = null;
                } else {
                    // workFlow is set before the loader below runs, so the new request body
                    // includes this workflow, and later refreshes go straight to the rank request.
                    workFlow = it.get(0)
                    //只取一个作为查询
                    rankResult.value = it.get(0)
                    // SALARY and WORK_TIME do not depend on a workflow, so they start no follow-up
                    // load here.
                    when (mRankType) {
                        RankType.WORK_STAR -> loadWorkRank()
                        RankType.QUALITY_STAR -> loadQualityRank()
                        RankType.EFFICIENCY_STAR -> loadEfficiencyRank()
                        else -> {

                        }
                    }
                }
            }

            // On failure the old rows are dropped and the message is shown; workFlow stays as it
            // was, so a null value leads to a new workflow fetch on the next refresh.
            onError { _, _, message ->
                items.clear()
                setState(ListState.Error(message))
                rankResult.value = null;
            }
        }
    }

    override fun handleIntent(intent: ListIntent) {
        // Any intent other than Refresh or Reload goes to the base handling unchanged, whatever
        // the rank kind.
        if (intent !is ListIntent.Refresh && intent !is ListIntent.Reload) {
            super.handleIntent(intent);
            return;
        }
        when (mRankType) {
            // These kinds need no workflow, so the base class handles refresh and reload directly,
            // through fetchData.
            RankType.SALARY, RankType.WORK_TIME -> super.handleIntent(intent)
            RankType.WORK_STAR -> {
                if (workFlow == null) {
                    //先请求流程信息
                    pageIndex = 1
                    // Reproduces the loading or refreshing state that the base refresh would show,
                    // because the base handler is skipped while the workflow is fetched.
                    if (intent is ListIntent.Refresh) {
                        setState(ListState.Refreshing(true))
                    } else {
                        setState(ListState.Loading)
                    }
                    loadWorkFlows()
                } else {
                    super.handleIntent(intent);
                }
            }

            // Uses the same workflow-first path as WORK_STAR; loadWorkFlows then chooses the
            // quality or efficiency loader from mRankType.
            RankType.QUALITY_STAR,
            RankType.EFFICIENCY_STAR -> {
                if (workFlow == null) {
                    //先请求流程信息
                    pageIndex = 1
                    if (intent is ListIntent.Refresh) {
                        setState(ListState.Refreshing(true))
                    } else {
                        setState(ListState.Loading)
                    }
                    loadWorkFlows()
                } else {
                    super.handleIntent(intent);
                }
            }
        }
    }

}
