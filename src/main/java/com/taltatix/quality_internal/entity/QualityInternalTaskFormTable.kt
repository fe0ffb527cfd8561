/*
 * Room entity that caches a task form as JSON, keyed by form id together with user id so each
 * account keeps its own row. newCacheBean turns a QualityInternalTaskLineFormBean into Gson JSON
 * and stamps the current account id; newTaskFormBeanFromCache parses that JSON back.
 */
package com.taltatix.quality_internal.entity

import android.text.TextUtils

import androidx.room.Entity

import com.blankj.utilcode.util.GsonUtils
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.pelmeza.basecore.config.Settings

/**
 * 质量内检 任务表单本地缓存
 */
@Entity(primaryKeys = ["taskFormId", "userId"])
class QualityInternalTaskFormTable {

    var taskFormId: String = ""

    // 默认取当前用户id
    var userId: String = ""
    var taskJson: String? = null

    companion object {
        fun newCacheBean(formBean: QualityInternalTaskLineFormBean): QualityInternalTaskFormTable {
            val tableItem = QualityInternalTaskFormTable()
            // A null taskFormId is stored as an empty string because key columns are non-null, so
            // all such forms share one row per user.
            tableItem.taskFormId = formBean.taskFormId ?: ""
            tableItem.userId = Settings.Account.userId
            tableItem.taskJson = GsonUtils.toJson(formBean)
            return tableItem
        }

        fun newTaskFormBeanFromCache(tableItem: QualityInternalTaskFormTable): QualityInternalTaskLineFormBean? {
            var formBean: QualityInternalTaskLineFormBean? = null
            val json = tableItem.taskJson
            if (!TextUtils.isEmpty(json)) {
                try {
                    // The result is null when taskJson is null or empty or when parsing throws;
                    // the exception is only printed.
                    formBean = GsonUtils.fromJson(json, QualityInternalTaskLineFormBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return formBean
        }
    }

}
