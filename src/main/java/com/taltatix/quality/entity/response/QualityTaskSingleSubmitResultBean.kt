/*
 * Submit result holding an optional correctTaskNo and a nullable finished flag.
 */
package com.taltatix.quality.entity.response

class QualityTaskSingleSubmitResultBean (
    var correctTaskNo: String?, // 整改任务单号
    val finished: Boolean?
)
