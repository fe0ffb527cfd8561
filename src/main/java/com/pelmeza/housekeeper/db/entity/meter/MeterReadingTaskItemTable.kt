package com.pelmeza.housekeeper.db.entity.meter

import android.text.TextUtils

import androidx.room.Entity

import com.blankj.utilcode.util.GsonUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean

/**
 * One row per meter number and house within a task and project, for each staff member.
 */
@Entity(primaryKeys = ["taskId", "projectId", "barMeasureNo", "houseId", "staffId"])
class MeterReadingTaskItemTable {
    var taskId: String = ""
    var projectId: String = ""
    var barMeasureNo: String = ""
    var staffId: String = ""
    var submitState: String = "0"
    var communityId: String? = null   //园区id
    var buildingId: String? = null
    var floorId: String? = null
    var unitId: String? = null
    var houseId: String = ""
    //json
    var dataJson: String? = null

    companion object {
        fun newCacheBean(
            taskId: String,
            projectId: String,
            bean: MeterReadingHouseBean
        ): MeterReadingTaskItemTable {
            return MeterReadingTaskItemTable().apply {
                this.taskId = taskId
                this.projectId = projectId
                // A missing meter number becomes "" so the key column is never null. Such meters
                // in one task are then told apart by their house.
                this.barMeasureNo = bean.barMeasureNo ?: ""
                this.communityId = bean.communityId ?: ""
                this.buildingId = bean.buildingId ?: ""
                this.unitId = bean.unitId ?: ""
                this.floorId = bean.flooerId ?: ""
                this.houseId = bean.houseId ?: ""
                this.staffId = Settings.Account.staffId
                // The whole bean is stored as JSON, and getListBeanFromCache rebuilds it from this
                // column.
                this.dataJson = RetrofitManager.gson.toJson(bean)
            }
        }

        /**
         * 处理缓存的数据
         */
        fun getListBeanFromCache(table: MeterReadingTaskItemTable): MeterReadingHouseBean? {
            // A null or empty dataJson yields null rather than an empty bean.
            if (TextUtils.isEmpty(table.dataJson)) return null
            return GsonUtils.fromJson(table.dataJson, MeterReadingHouseBean::class.java)
        }
    }
}
