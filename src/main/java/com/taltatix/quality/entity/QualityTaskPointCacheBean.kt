/*
 * A Room entity that stores one task point as JSON. newCacheBean serializes a QualityTaskPointBean
 * along with its task, line and address context and the current staff id. pointBean() parses the
 * JSON back and returns null when it is empty or cannot be parsed.
 */
package com.taltatix.quality.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.quality.entity.response.QualityTaskPointBean
import com.pelmeza.basecore.config.Settings

@Entity
class QualityTaskPointCacheBean {

    var taskId: String = ""
    var lineValue: String = ""
    /**
     * The key is taskPointId alone, so rows for the same point collide even when their taskId or
     * lineValue differ.
     */
    @PrimaryKey
    var taskPointId: String = ""
    var address: String? = ""

    var taskJson: String? = null
    var userId: String? = null

    companion object {

        fun newCacheBean(
            taskId: String,
            lineValue: String,
            pointBean: QualityTaskPointBean,
            address: String
        ): QualityTaskPointCacheBean {
            val bean = QualityTaskPointCacheBean()
            bean.taskId = taskId
            bean.lineValue = lineValue
            bean.taskPointId = pointBean.taskPointId
            bean.userId = Settings.Account.staffId
            bean.address = address
            bean.taskJson = GsonUtils.toJson(pointBean)
            return bean
        }
    }

    fun pointBean(): QualityTaskPointBean? {
        // Null or empty JSON skips parsing and falls through to return null.
        if (!TextUtils.isEmpty(taskJson)) {
            try {
                return GsonUtils.fromJson(
                    taskJson, QualityTaskPointBean::class.java
                )
            } catch (e: Exception) {
                // A parse failure is only printed; the method then returns null instead of
                // throwing.
                e.printStackTrace()
            }
        }
        return null
    }

    override fun toString(): String {
        return "QualityTaskPointCacheBean(taskId='$taskId', lineValue='$lineValue', taskPointId='$taskPointId', address='$address', taskJson=$taskJson, userId=$userId)"
    }
}
