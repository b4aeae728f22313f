/*
 * Pages rework records filtered by the fields held here, and loads the workflow options used by
 * the filter. A Load intent first goes through the base list handling, then triggers
 * loadWorkflows. fetchData builds each page request from buildParams plus the current filter
 * values, so update those fields before refreshing. Each ReworkListBean page supplies its records
 * as the list items.
 */
package com.veldato.zhxnr.vm

import com.common.lib.util.toJsonRequestBody as toBody
import com.veldato.zhldl.base.viewmodel.GYBaseListViewModel
import com.veldato.zhxnr.bean.BaseInfoBean
import com.veldato.zhxnr.bean.NameStatusBean
import com.veldato.zhxnr.bean.ReworkDetailBean
import com.veldato.zhxnr.bean.ReworkListBean
import network.ApiClient
import intent.ListIntent
import workflow.WorkflowBean
import service.CommonApi
import service.ReworkApi

/**
 * 返修列表ViewModel
 */
class ReworkListViewModel : GYBaseListViewModel<ReworkDetailBean>() {

    private val api: ReworkApi by lazy { ApiClient.get(ReworkApi::class.java) }

    //工作流列表数据
    var workflowOptions: MutableList<WorkflowBean>? = null

    //基地信息
    var baseInfo: BaseInfoBean? = null

    //工作流节点
    var selectedWorkflow: WorkflowBean? = null
    var selectedCategory: WorkflowBean? = null
    var pendingFilter: WorkflowBean? = null

    //部门
    var department: NameStatusBean? = null

    //班组
    var group: NameStatusBean? = null

    //状态
    var reworkStatus: Int? = 0

    //开始时间
    var workDateStart: String? = null

    //结束时间
    var workDateEnd: String? = null

    override fun handleIntent(intent: ListIntent) {
        // The base handling runs first, so a Load intent still gets the standard list behaviour
        // before the workflow options are requested.
        super.handleIntent(intent)
        when (intent) {
            is ListIntent.Load -> {
                loadWorkflows()
            }

            else -> {}
        }
    }

    fun loadWorkflows() {
        request(false) {
            api {
                val map = mutableMapOf<String, Any?>()
                map["whetherQuality"] = 1
                ApiClient.get(CommonApi::class.java).workflows(map.toBody())
            }
            onSuccess {
                workflowOptions = it
                // A null or empty response is stored as returned, with no "全部" entry added.
                if (!workflowOptions.isNullOrEmpty()) {
                    val option = workflowOptions!!
                    // 在最前面插入“全部”选项，含两级“全部”子节点
                    val all = WorkflowBean(id = null, name = "全部", children = ArrayList())
                    all.children?.add(
                        WorkflowBean(id = null, name = "全部", children = ArrayList()).apply {
                            children?.add(WorkflowBean(id = null, name = "全部"))
                        }
                    )
                    // The entry is added to the front of the returned list itself. Each response
                    // gets exactly one "全部", because a reload replaces workflowOptions with the
                    // new list.
                    option.add(0, all)
                }
            }
        }
    }

    override fun fetchData() {
        listRequest<ReworkListBean> {
            listApi {
                // The filter values are added to buildParams' map. A null department, group or
                // date is still sent as a key with a null value.
                val map = buildParams()
                map["baseId"] = baseInfo?.id
                map["depId"] = department?.id
                map["groupId"] = group?.id
                map["workDateStart"] = workDateStart
                map["workDateEnd"] = workDateEnd
                map["reworkStatus"] = reworkStatus
                if (selectedWorkflow?.id != null) {
                    // A single selected id is wrapped in a list. For example, a selected id of 5
                    // is sent as workflowIds=[5].
                    map["workflowIds"] = listOf(selectedWorkflow?.id)
                }
                api.list(map.toBody())
            }
            getList {
                // A null page response gives a null list here.
                it?.records
            }
        }
    }
}
