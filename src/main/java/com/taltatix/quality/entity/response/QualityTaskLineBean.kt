package com.taltatix.quality.entity.response

import java.io.Serializable

/**
 * {
 * "count": 5,
 * "lineName": "保洁二组",
 * "lineValue": "2",
 * "progress": "80.00",
 * "staffId": "",
 * "staffName": "",
 * "staffPhone": "",
 * "taskId": "JYIK202202250945",
 * "taskLineId": "N0344",
 * "total": 5
 * }
 *
 * 工种打分
 */
class QualityTaskLineBean : Serializable {
    var count: Int? = null
    var lineName: String? = null
    var lineValue: String? = null
    /**
     * The percentage arrives as a decimal string such as "80.00", so parse it before comparing or
     * calculating with it.
     */
    var progress: String? = null
    var staffId: String? = null
    var staffName: String? = null
    var staffPhone: String? = null
    var taskId: String? = null//"JYIK202202250945"
    var taskLineId: String? = null//"N0344"
    var total: Int? = null
}
