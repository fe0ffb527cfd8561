/*
 * Holds the patrol module's fixed names and web addresses: event names, business type codes,
 * activity route names, and numeric and string code values. When the object initializes, the web
 * base address is picked once from KQConfigs.IS_DEBUG, and routeMapUrl is built from it at that
 * same moment.
 */
package com.taltatix.electronic_patrol.constants

import com.pelmeza.basecore.config.KQConfigs

object PatrolConfig {

    const val MODULE_NAME = "electronic_patrol"

    // 网页地址
    var debugUrl = "https://m-test.example/#/"

    var releaseUrl = "https://m.example/#/"

    /**
     * Evaluated only once, when the object initializes. Reassigning debugUrl or releaseUrl later
     * does not change baseUrl, and changing baseUrl later does not rebuild routeMapUrl.
     */
    var baseUrl = if (KQConfigs.IS_DEBUG) debugUrl else releaseUrl

    // 行驶路线图
    var routeMapUrl = "${baseUrl}electronic-patrol/route-map"

    // 事件名称
    object EventNames {
        // 刷新任务列表事件
        const val REFRESH_TASK_LIST_EVENT = "EVENT_REFRESH_TASK_LIST"

        // 刷新任务详情事件
        const val REFRESH_TASK_DETAIL_EVENT = "EVENT_REFRESH_TASK_DETAIL"

        // 点位离线缓存完成事件
        const val POINT_CACHE_SUCCESS_EVENT = "EVENT_POINT_CACHE_SUCCESS"
    }

    // 业务类型
    object BizType {
        // 电子巡点模块
        const val MODULE = "ELECTRONIC"

        // 任务池
        const val TASK_POOL = "ELECTRONIC_TASK_POOL"

        // 任务
        const val TASK = "ELECTRONIC_TASK"

        // 点位列表
        const val POINT = "ELECTRONIC_POINT"

        // 点位巡查记录
        const val TASK_RECORD = "ELECTRONIC_TASK_RECORD"

        // 任务异常
        const val TASK_EXCEPTION = "ELECTRONIC_TASK_EXCEPTION"

        // 任务池指派
        const val TASK_POOL_ASSIGN = "ELECTRONIC_TASK_POOL_ASSIGN"
    }

    // 路由 Activity
    object ActivityNames {
        // 任务
        const val TASK_ACTIVITY = "ElectronicPatrolTaskActivity"

        // 任务池
        const val TASK_POOL_ACTIVITY = "ElectronicPatrolTaskPoolActivity"

        // 任务详情
        const val TASK_DETAIL_ACTIVITY = "ElectronicPatrolTaskDetailActivity"

        // 点位管理
        const val POINT_MANAGE_ACTIVITY = "ElectronicPatrolPointManageActivity"

        // 异常巡查记录
        const val ABNORMAL_RECORD_ACTIVITY = "ElectronicPatrolAbnormalRecordActivity"

        // 巡查记录列表
        const val RECORD_LIST_ACTIVITY = "ElectronicPatrolRecordListActivity"

        // NFC巡点弹窗
        const val NFC_DETECT_DIALOG_ACTIVITY = "ElectronicPatrolNfcDetectDialogActivity"
    }

    /**
     * String forms of the codes 1 to 4, while IntCodes holds the integers 0 to 3.
     */
    object CodeValues {
        const val VALUE_ONE = "1"
        const val VALUE_TWO = "2"
        const val VALUE_THREE = "3"
        const val VALUE_FOUR = "4"
    }

    object IntCodes {
        const val VALUE_0 = 0
        const val VALUE_1 = 1
        const val VALUE_2 = 2
        const val VALUE_3 = 3
    }

    /**
     * This event name sits at the top level rather than in EventNames, and unlike the names there
     * it has no EVENT_ prefix.
     */
    const val POINT_BIND_VIDEO_EVENT = "ELECTRONIC_PATROL_POINT_BIND_VIDEO"
}
