/*
 * Mutable request body for generating a correction work order, with every field nullable until
 * set; it nests file bodies and one pass/fail result per task standard.
 */
package com.taltatix.quality_internal.entity.request

/**
 * desc: 校验生成整改工单
 */

class QualityInternalGenerateCorrectParam {

    var correctPhone: String? = null
    var winScore: String? = null
    var localPicList: List<String>? = null
    var correctBy: String? = null
    var endAt: String? = null
    var taskItemId: String? = null
    var existsCorrect: Boolean? = null
    var correctName: String? = null
    var scoreRate: String? = null
    var correctRequired: String? = null
    var files: List<QualityInternalFileBody>? = null
    var standardsResults: List<QualityInternalTaskStandardResultParam>? = null
    var taskFormId: String? = null
}
