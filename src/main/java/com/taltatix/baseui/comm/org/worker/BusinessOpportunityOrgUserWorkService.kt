/*
 * Fetches the contact list from the API and caches it locally as JSON, along with the day it was
 * fetched. work() calls getContactList with an empty placeholder body. Only when the result flag
 * is true does it write the data under the "app_contacts_single_list" preference key and stamp the
 * date. Any exception is printed and swallowed, so a failed call leaves the previous cache and
 * date as they were.
 */
package com.taltatix.baseui.comm.org.worker

import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.SpUtils
import com.pelmeza.basecore.worker.BaseWorkService
import app.upload.ApiService

/**
 * Description:商机关联业务负责人
 */
class BusinessOpportunityOrgUserWorkService : BaseWorkService() {

    override suspend fun work() {
        val service = RetrofitManager.create2(ApiService::class.java)
        try {
            val entity = service.getContactList(Any())
            if (entity.result) {
                val company = entity.data
                // The in-memory Settings copy is blanked, so the serialized list in preferences
                // becomes the stored copy.
                Settings.Account.appContactsSingleList = ""
                SpUtils.getInstance(AppContextHolder.getContext())
                    .putString("app_contacts_single_list", GsonUtils.toJson(company))
                // The date is stamped only after a successful write, in yyyy-MM-dd form.
                Settings.Account.lastGetCompanyStaffDate =
                    DateUtils2.formatDate("yyyy-MM-dd")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
