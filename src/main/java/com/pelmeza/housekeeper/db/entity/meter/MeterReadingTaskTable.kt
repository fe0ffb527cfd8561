/*
 * Caches one meter-reading task detail as a Room row keyed by task and project, tagged with the
 * current staff id. newCacheBean turns the bean into a smaller JSON copy without the house lists.
 * getListBeanFromCache reads that JSON back into a bean.
 */
package com.pelmeza.housekeeper.db.entity.meter

import android.text.TextUtils

import androidx.room.Entity

import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskDetailBean

@Entity(primaryKeys = ["taskId", "projectId"])
class MeterReadingTaskTable {
    var taskId: String = ""
    var projectId: String = ""
    var staffId: String = ""
    //json
    var dataJson: String? = null

    companion object {
        fun newCacheBean(bean: MeterReadingTaskDetailBean): MeterReadingTaskTable {
            //减少缓存内容，不缓存未使用的数据 houseList
            val copyBean = MeterReadingTaskDetailBean()
            BeanCopyUtil.copyProperties(bean,copyBean)
            // The Gson round trip builds new unit and floor objects, so clearing houseList below
            // changes only the cached copy and leaves the caller's bean untouched.
            copyBean.unitList = GsonUtils.fromJson(GsonUtils.toJson(bean), MeterReadingTaskDetailBean::class.java).unitList
            copyBean.unitList?.forEach { unit ->
                unit.floorList?.forEach {
                    it.houseList = null
                }
            }
            return MeterReadingTaskTable().apply {
                // Missing ids become "" because both are key columns and must not be null.
                this.taskId = bean.taskId ?: ""
                this.projectId = bean.projectId ?: ""
                this.staffId = Settings.Account.staffId
                this.dataJson = GsonUtils.toJson(copyBean)
            }
        }
        /**
         * 处理缓存的数据
         */
        fun getListBeanFromCache(table: MeterReadingTaskTable): MeterReadingTaskDetailBean? {
            // A null or empty JSON string gives null without trying to parse it.
            if (TextUtils.isEmpty(table.dataJson)) return null
            return GsonUtils.fromJson(table.dataJson, MeterReadingTaskDetailBean::class.java)
        }
    }
}
