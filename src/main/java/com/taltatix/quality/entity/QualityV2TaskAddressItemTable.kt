/*
 * A Room entity that caches one address group of a task as JSON, keyed by taskId plus address.
 * newCacheBean copies the group, clears taskPoints on the copy and serializes the rest, so the
 * stored JSON carries no points. getListBeanFromCache parses it back.
 */
package com.taltatix.quality.entity

import android.text.TextUtils
import androidx.room.Entity
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.quality.entity.response.QualityTaskItemAddressGroupBean
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.BeanCopyUtil

@Entity(primaryKeys = ["taskId", "address"])
class QualityV2TaskAddressItemTable {

    var taskId: String = ""
    var address: String = ""
    var dataJson: String? = null
    var userId: String = ""

    companion object {

        /**
         * The declared exception covers BeanCopyUtil.copyProperties.
         */
        @Throws(Exception::class)
        fun newCacheBean(
            taskId: String,
            bean: QualityTaskItemAddressGroupBean
        ): QualityV2TaskAddressItemTable {
            // Working on a copy keeps the caller's bean and its taskPoints unchanged.
            val tmp = QualityTaskItemAddressGroupBean()
            BeanCopyUtil.copyProperties(bean, tmp)
            tmp.taskPoints = null

            val newBean = QualityV2TaskAddressItemTable()
            newBean.taskId = taskId
            // A null address becomes "", so every address-less group of a task shares one key.
            newBean.address = tmp.address ?: ""
            // The row is tagged with userId, whereas QualityTaskBean uses staffId.
            newBean.userId = Settings.Account.userId
            newBean.dataJson = GsonUtils.toJson(tmp)

            return newBean
        }

        fun getListBeanFromCache(table: QualityV2TaskAddressItemTable): QualityTaskItemAddressGroupBean? {
            if (TextUtils.isEmpty(table.dataJson)) {
                return null
            }
            // Has no try/catch, unlike QualityTaskPointCacheBean.pointBean(). The returned group
            // always has null taskPoints.
            return GsonUtils.fromJson(table.dataJson, QualityTaskItemAddressGroupBean::class.java)
        }
    }

    override fun toString(): String {
        return "QualityV2TaskItemBean(taskId='$taskId', dataJson=$dataJson)"
    }
}
