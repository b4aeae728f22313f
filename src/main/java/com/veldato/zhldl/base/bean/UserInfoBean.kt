/*
 * Holds the signed-in user's identity plus company and base details; token can be reassigned after
 * construction.
 */
package com.veldato.zhldl.base.bean

data class UserInfoBean(
    val workerId: Long = 0,//登录用户id
    val workerName: String? = "",//用户姓名
    val workerPersonnelId: Long = 0,//用户id
    val companyId: Long = 0,//公司id
    val companyName: String? = null,//公司名
    val baseId: Long? = null,
    val baseName: String? = null,
    val phone: String? = "",//手机号
    var token: String? = ""
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, copy and toString ignore it.
     */
    var deviceId: String? = null //推送设备token
}
