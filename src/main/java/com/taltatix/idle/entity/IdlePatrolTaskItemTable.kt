/*
 * Room entity caching one task bean as JSON; the companion converts between a table row and
 * IdleTaskBean through GsonUtils.
 */
package com.taltatix.idle.entity

import android.text.TextUtils
import androidx.room.Entity
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.idle.entity.response.IdleTaskBean
import com.pelmeza.basecore.config.Settings

/**
 * Composite key allows at most one cached row per task, house and user.
 */
@Entity(primaryKeys = arrayOf("taskId", "houseId", "userId"))
class IdlePatrolTaskItemTable {
    var taskId: String = ""
    var houseId: String = ""
    var userId: String = ""
    var dataJson: String? = null


    companion object {
        fun getListBeanFromCache(table: IdlePatrolTaskItemTable): IdleTaskBean? {
            // Null or empty JSON yields null instead of a parse attempt.
            if(TextUtils.isEmpty(table.dataJson)){
                return null
            }
            return GsonUtils.fromJson(table.dataJson, IdleTaskBean::class.java)
        }

        fun newCacheBean(bean: IdleTaskBean): IdlePatrolTaskItemTable {
            return IdlePatrolTaskItemTable().apply {
                // Null ids become empty strings because the key columns are non-null.
                taskId = bean.taskId ?: ""
                houseId = bean.houseId ?: ""
                // Stamps the current account, so each user keeps separate cached rows for the same
                // task and house.
                userId = Settings.Account.userId
                dataJson = GsonUtils.toJson(bean)
            }
        }
    }

    override fun toString(): String {
        return "IdlePatrolTaskItemTable(taskId='$taskId', houseId='$houseId', userId='$userId', dataJson=$dataJson)"
    }
}
