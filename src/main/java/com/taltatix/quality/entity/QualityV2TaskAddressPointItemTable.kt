/*
 * A Room entity that caches one task point as JSON, keyed only by taskPointId. It also keeps
 * taskId and address, so points can be matched to their task and address group. newCacheBean
 * serializes the whole QualityTaskPointBeanV2 and tags the row with the current userId.
 * getListBeanFromCache parses the JSON back and returns null when it is empty.
 */
package com.taltatix.quality.entity

import android.text.TextUtils
import androidx.room.Entity
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.pelmeza.basecore.config.Settings

@Entity(primaryKeys = ["taskPointId"])
class QualityV2TaskAddressPointItemTable {

    var taskId: String = ""
    var taskPointId: String = ""
    var address: String = ""
    var dataJson: String? = null
    var userId: String = ""
    /**
     * newCacheBean never sets this field, so new rows keep null until a caller assigns it.
     */
    var submitState: String? = null

    companion object {

        fun newCacheBean(
            taskId: String,
            address: String,
            bean: QualityTaskPointBeanV2
        ): QualityV2TaskAddressPointItemTable {
            val newBean = QualityV2TaskAddressPointItemTable()
            // A null id becomes "", so all points without an id share one key.
            newBean.taskPointId = bean.taskPointId ?: ""
            newBean.taskId = taskId
            newBean.address = address
            newBean.userId = Settings.Account.userId
            newBean.dataJson = GsonUtils.toJson(bean)

            return newBean
        }

        fun getListBeanFromCache(table: QualityV2TaskAddressPointItemTable): QualityTaskPointBeanV2? {
            if (TextUtils.isEmpty(table.dataJson)) {
                return null
            }
            return GsonUtils.fromJson(table.dataJson, QualityTaskPointBeanV2::class.java)
        }
    }

    override fun toString(): String {
        return "QualityV2TaskItemBean(taskId='$taskId', dataJson=$dataJson)"
    }

}
