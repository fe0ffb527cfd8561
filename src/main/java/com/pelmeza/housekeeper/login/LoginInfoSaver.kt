/*
 * Writes a login response into Account settings: the whole bean as JSON, identity and contact
 * fields, organization fields when present, then the crash reporter's user id.
 */
package com.pelmeza.housekeeper.login

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.config.Settings.Account
import com.pelmeza.basecore.entity.response.LoginBean
import com.tencent.bugly.crashreport.CrashReport

object LoginInfoSaver {
/**
 * 保存登录信息
 * 登录后保存信息
 */
fun saveLoginInfo(data: LoginBean) {
    //存储当前用户相关信息
    Account.userResponseInfo = GsonUtils.toJson(data)
    // A null or empty token keeps the stored one, while other null fields here become empty
    // strings.
    if (!TextUtils.isEmpty(data.token)) {
        Account.token = data.token?:""
    }
    Account.userId = data.userId?:""
    Account.kcloudUserId = data.userId?:""
    Account.name = data.realName?:""
    Account.staffName = data.getStaffName()
    Account.avatar = data.avatar?:""
    Account.staffPhone = data.fullPhone?:""

    // With no current organization, staff and company fields keep their earlier values.
    data.currentOrganizationVo?.let {
        Account.kcloudStaffId = it.staffId?:""
        Account.staffId = it.staffId?:""
        Account.staffNum = it.staffNumber?:""
        Account.companyCode = it.organizationId?:""
        Account.companyName = it.organizationName?:""
    }
    CrashReport.setUserId(data.userId?:"")
}
}
