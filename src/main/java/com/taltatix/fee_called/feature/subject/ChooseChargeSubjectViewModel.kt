/*
 * Fetches charge subjects one page at a time from the API and keeps the five newest picks as a
 * single JSON list in account settings. fetchSubjects posts the rows to subjectList, or posts an
 * empty list and shows the message on failure. loadSearchRecords parses the stored list, and when
 * filtering it publishes the newest five for the given project and type. saveSearchRecord reads
 * the unfiltered list through loadSearchRecords, adds the item and writes the list back, so
 * entries from every project and type share one stored list.
 */
package com.taltatix.fee_called.feature.subject

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import app.base.viewmodel.BaseViewModel
import app.ui.showInfo
import com.google.gson.reflect.TypeToken
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.response.ChargeSubjectBean
import com.pelmeza.basecore.config.Settings

class ChooseChargeSubjectViewModel : BaseViewModel() {
    // 输入的搜索关键字
    val searchKey = MutableLiveData<String>()

    // 搜索记录数据
    val searchRecordList = MutableLiveData<List<ChargeSubjectBean>?>()

    // 收费科目数据
    val subjectList = MutableLiveData<List<ChargeSubjectBean>?>()


    /**
     * 搜索收费科目
     */
    fun fetchSubjects(
        projectId: String, query: String, type: String, page: Int,
        pageSize: Int = 10
    ) {
        launch {
            val response = ApiHolder.api.getPayFeeChargeItemListV2(
                projectId, query,
                type, page, pageSize
            )
            if (response.result) {
                subjectList.value = response.data?.rows
            } else {
                // On failure an empty list is posted, which the activity treats as an empty page.
                subjectList.value = arrayListOf()
                showInfo(response.message)
            }
        }
    }

    /**
     * 获取收费科目搜索记录
     * 按时间降序获取
     */
    fun loadSearchRecords(projectId: String, type: String, needFilter: Boolean = true)
            : List<ChargeSubjectBean> {
        // Stays empty when nothing is stored or the JSON cannot be parsed.
        var records: List<ChargeSubjectBean> = arrayListOf()
        val saveInSP = Settings.Account.chargeSubjectChooseRecord
        if (!TextUtils.isEmpty(saveInSP)) {
            try {
                records = GsonUtils.fromJson<List<ChargeSubjectBean>>(
                    saveInSP,
                    object : TypeToken<List<ChargeSubjectBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The filtered result only goes to searchRecordList, and the method returns the full
        // unfiltered list.
        if (needFilter) {
            records.filter {
                TextUtils.equals(it.projectId, projectId) &&
                        TextUtils.equals(it.chargeItemType, type)
            }.sortedBy {
                // An ascending sort followed by reversed gives newest first, and take(5) keeps at
                // most five.
                it.saveTime
            }.reversed().take(5).apply {
                // 用于UI显示
                searchRecordList.value = this
            }
        }

        return records
    }

    /**
     * 保存一条记录
     */
    fun saveSearchRecord(
        type: String, projectId: String,
        item: ChargeSubjectBean
    ) {
        val cacheList = loadSearchRecords(projectId, type, false).toMutableList()
        if (cacheList.isNotEmpty()) {
            // Matches on chargeItemId alone, across all projects and types, so picking a subject
            // again replaces its older entry instead of duplicating it.
            cacheList.removeAll { TextUtils.equals(item.chargeItemId, it.chargeItemId) }
        }
        item.saveTime = System.currentTimeMillis()
        item.projectId = projectId
        cacheList.add(item)
        // Only the five newest entries across all projects are stored, so a sixth save drops the
        // oldest. searchRecordList is not refreshed here.
        Settings.Account.chargeSubjectChooseRecord = GsonUtils.toJson(
            cacheList.sortedBy {
                it.saveTime
            }.reversed().take(5)
        )
    }


    /**
     * 清除搜索记录
     */
    fun clearSearchRecords() {
        // An empty string is read back by loadSearchRecords as no records. searchRecordList is
        // left unchanged, so the activity hides the group itself.
        Settings.Account.chargeSubjectChooseRecord = ""
    }
}
