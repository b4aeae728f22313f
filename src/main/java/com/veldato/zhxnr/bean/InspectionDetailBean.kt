package com.veldato.zhxnr.bean

/**
 * 质量检测综合查询详情
 */
data class InspectionDetailBean(val qualityId: Long? = null,
                                val qualityDetailId: Long? = null,//质量检测综合查询Id
                                val depName: String? = null,                //所属部门
                                val groupName: String? = null,              //所属班组
                                val workerName: String? = null,             //作业人员
                                val workflowId: Long? = null,               //作业类型Id
                                val workflowName: String? = null,           //作业类型
                                val workGreenhouseName: String? = null,     //作业区域
                                val workGreenhouseId: Long? = null,         //作业基地Id
                                val rowNo: String? = null,                  //行号及其他
                                val badAmount: Int? = null,                 //不合格数量
                                val qualityTotalAmount: Int? = null,        //质检总数量
                                val qualityTemplateId: Long? = null,        //质检模板Id
                                val qualityTemplateName: String? = null,    //质量模板名称
                                val whetherRelationPlant: Int? = null,      //是否关联家庭农场计划
                                val unitName: String? = null,               //单位名称
                                val passRate: Number? = null,                  //合格率
                                val qualityItems: List<SubmitTemplateItemBean>,
                                val instruction: String? = null,            //检测说明
                                val qualityUserName: String? = null,        //检测人
                                val confirmUserName: String? = null,        //班组长名称
                                val reworkStatus: Int? = null,              //返工状态
                                val workerNo: String? = null,               //员工工号
                                val remark: String? = null, //备注
)
