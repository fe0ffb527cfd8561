/*
 * Holds one line's scoring result: scores as decimal text, the correction deadline and assignee,
 * and its standard items.
 */
package com.taltatix.quality.entity.response

import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean

import java.io.Serializable

/**
 * {
 * "correctLimitDate": {
 * "finalDate": "2022-03-14T08:53:38.974+00:00",
 * "finalTimeTxt": "2022-03-14 16:53:38"
 * },
 * "correctUser": {
 * "id": "",
 * "name": "",
 * "phone": ""
 * },
 * "lineName": "质控",
 * "lineValue": "4",
 * "score": "0.00",
 * "scoreRate": "0.00",
 * "standardItemVos": [],
 * "winScore": "0.00"
 * }
 */
class QualityTaskLineItemBean : Serializable {
    var correctLimitDate: YMDHMSBean? = null
    var correctUser: WorkOrderHandle? = null
    var lineName: String? = null
    var lineValue: String? = null
    /**
     * Scores are strings such as "0.00", so they must be parsed before any arithmetic.
     */
    var score: String? = null
    var scoreRate: String? = null
    /**
     * Can arrive as an empty list, as in the sample above, as well as null.
     */
    var standardItemVos: List<QualityTaskStandardItemBean>? = null
    var winScore: String? = null
}
