/*
 * A Room entity that caches one task as JSON, keyed by taskId. newCacheBean copies the bean,
 * clears taskItemList on the copy and serializes the rest. The row has no user column, so it is
 * not tied to an account.
 */
package com.taltatix.quality.entity

import android.text.TextUtils
import androidx.room.Entity
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.pelmeza.basecore.util.BeanCopyUtil

@Entity(primaryKeys = ["taskId"])
class QualityV2TaskItemTable {

    var taskId: String = ""
    var dataJson: String? = null

    companion object {

        @Throws(Exception::class)
        fun newCacheBean(bean: QualityTaskListBean): QualityV2TaskItemTable {
            val tmp = QualityTaskListBean()
            BeanCopyUtil.copyProperties(bean, tmp)
            // The item list is cleared only on the copy; the passed bean keeps its list.
            tmp.taskItemList = null

            val newBean = QualityV2TaskItemTable()
            newBean.taskId = bean.taskId ?: ""
            newBean.dataJson = GsonUtils.toJson(tmp)

            return newBean
        }

        fun getListBeanFromCache(table: QualityV2TaskItemTable): QualityTaskListBean? {
            if (TextUtils.isEmpty(table.dataJson)) {
                return null
            }
            // A task read back this way always has a null taskItemList.
            return GsonUtils.fromJson(table.dataJson, QualityTaskListBean::class.java)
        }
    }

    override fun toString(): String {
        return "QualityV2TaskItemBean(taskId='$taskId', dataJson=$dataJson)"
    }

}
