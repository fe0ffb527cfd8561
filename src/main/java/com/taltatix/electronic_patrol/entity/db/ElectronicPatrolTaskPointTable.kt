/*
 * Room entity that caches one point's submit parameters as JSON, keyed by the pair of task id and
 * point id, so the table holds at most one row per pair. newCacheBean builds a row from a submit
 * parameter and the current account's user id. getListBeanFromCache parses the JSON back into that
 * parameter and returns null when the JSON is null or empty.
 */
package com.taltatix.electronic_patrol.entity.db

import android.text.TextUtils

import androidx.room.Entity

import com.blankj.utilcode.util.GsonUtils
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import com.pelmeza.basecore.config.Settings

@Entity(primaryKeys = ["taskId", "pointId"])
class ElectronicPatrolTaskPointTable {
    var taskId = ""
    var pointId = ""
    var dataJson: String? = null   //提交参数的JSON缓存

    var userId: String? = ""
    override fun toString(): String {
        return "IdlePatrolTaskItemTable(taskId='$taskId', pointId='$pointId', userId='$userId', dataJson=$dataJson)"
    }


    companion object {
        fun getListBeanFromCache(table: ElectronicPatrolTaskPointTable): ElectronicPatrolTaskSubmitParam? {
            if (TextUtils.isEmpty(table.dataJson)) {
                return null
            }
            return GsonUtils.fromJson(
                table.dataJson,
                ElectronicPatrolTaskSubmitParam::class.java
            )
        }

        fun newCacheBean(
            taskId: String,
            bean: ElectronicPatrolTaskSubmitParam
        ): ElectronicPatrolTaskPointTable {

            val taskBean = ElectronicPatrolTaskPointTable()
            taskBean.taskId = taskId
            // A null pointId becomes an empty string, so every such parameter in one task maps to
            // the same key.
            taskBean.pointId = bean.pointId ?: ""
            taskBean.userId = Settings.Account.userId
            taskBean.dataJson = GsonUtils.toJson(bean)
            return taskBean
        }
    }
}
