/*
 * A Room entity that caches one task list item as JSON, keyed by taskId plus lineValue.
 * newCacheBean builds a row from a QualityTaskListBean and tags it with the current staff id.
 */
package com.taltatix.quality.entity

import androidx.room.Entity
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.pelmeza.basecore.config.Settings

/**
 * The composite key lets one taskId have several rows that differ by lineValue. newCacheBean
 * leaves lineValue as "", so the caller must set it.
 */
@Entity(primaryKeys = ["taskId", "lineValue"])
class QualityTaskBean {

    var taskId: String = ""
    var lineValue: String = ""
    var communityId: String? = null
    var taskStatus: String? = null

    var taskJson: String? = null
    var userId: String? = null //staffId
    var submitState: String? = null

    companion object {

        fun newCacheBean(itemBean: QualityTaskListBean): QualityTaskBean {
            val bean = QualityTaskBean()
            // Key columns cannot be null, so a missing taskId is stored as "".
            bean.taskId = itemBean.taskId ?: ""
            bean.communityId = itemBean.communityId
            bean.taskStatus = itemBean.taskStatus
            bean.userId = Settings.Account.staffId
            bean.taskJson = GsonUtils.toJson(itemBean)
            // Every newly built cache row starts with submitState "0".
            bean.submitState = "0"
            return bean
        }
    }

    override fun toString(): String {
        return "QualityTaskBean(taskId='$taskId', communityId=$communityId, taskStatus=$taskStatus, taskJson=$taskJson, userId=$userId, submitState=$submitState)"
    }
}
