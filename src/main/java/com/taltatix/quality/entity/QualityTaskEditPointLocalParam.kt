/*
 * A Serializable parameter bundle for editing one task point. Java serialization also requires the
 * nested QualityTaskPointBeanV2 to be Serializable.
 */
package com.taltatix.quality.entity

import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import java.io.Serializable

class QualityTaskEditPointLocalParam : Serializable {
    /**
     * This is the only field with a default value (true); every other field starts as null.
     */
    var userCache = true
    var optionYes: String? = null
    var optionNo: String? = null
    var taskStatus: String? = null
    var projectId: String? = null
    var isFj: Boolean? = null
    var taskPointId: String? = null
    var taskId: String? = null
    var pointGroupId: String? = null
    var targetPointBean: QualityTaskPointBeanV2? = null
    var address: String? = null
}
