/*
 * Submit parameters for one patrol point visit: local and uploaded evidence files, task and point
 * ids, patrol type and time, location, distance to the point and a remark. The cache table entity
 * stores this object as JSON.
 */
package com.taltatix.electronic_patrol.entity.request

import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointFileBean
import com.pelmeza.basecore.util.DateUtils2

/**
 * 巡逻点提交工单参数
 */
class ElectronicPatrolTaskSubmitParam {
    var mLocalPicList: List<String>? = null //服务留痕
    var files: List<ElectronicPatrolTaskPointFileBean>? = null //服务留痕
    var taskId: String? = null  //巡更任务id
    var pointId: String? = null  //巡更点id
    var pointName: String? = null  //巡更点名称
    var patrolType: Int? = null  //巡更类型
    var patrolAt: String? = null  //巡更时间
    var locationAddress: String? = null  // 地址位置
    var longitude: Double? = null  //经度
    var latitude: Double? = null //纬度
    var locationDistance: Double? = null // 与点的距离
    var remark: String? = null  //备注
    var type: Int? = null

    companion object {
        /**
         * Presets patrolType to 1 and patrolAt to the current time as text in year-month-day
         * hour:minute:second form; every other field stays null.
         */
        fun newSubmitParam(): ElectronicPatrolTaskSubmitParam {
            val param = ElectronicPatrolTaskSubmitParam()
            param.patrolType = 1
            param.patrolAt = DateUtils2.nowFormatted("yyyy-MM-dd HH:mm:ss")
            return param
        }
    }
}
