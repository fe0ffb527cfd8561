/*
 * Nullable holder for assigning a task: staff, remark and sync flag.
 */
package com.taltatix.quality_internal.entity.request

/**
 * desc: 指派任务
 */

class QualityInternalTaskAssignParam {

    var staffId: String? = null
    var remark: String? = null
    var sync: Boolean? = null
}
