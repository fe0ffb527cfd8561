/*
 * Pairs one task standard id with its nullable boolean check result.
 */
package com.taltatix.quality_internal.entity.request

/**
 *校验结果项
 */

class QualityInternalTaskStandardResultParam {
    var taskStandardId: String? = null
    var result: Boolean? = null
}
