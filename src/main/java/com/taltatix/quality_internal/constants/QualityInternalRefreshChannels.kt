package com.taltatix.quality_internal.constants

/**
 * 说明：质量内检专用 REFRESH- Channel
 */
object QualityInternalRefreshChannels {
    // 待审核刷新
    const val CHANNEL_REFRESH_AUDIT_LIST = "CHANNEL_QUALITY_INTERNAL_REFRESH_AUDIT_LIST_DATA"

    // 待巡检刷新
    const val CHANNEL_REFRESH_TASK_LIST = "CHANNEL_QUALITY_INTERNAL_REFRESH_TASK_LIST"

    // 巡检任务明细刷新
    const val CHANNEL_REFRESH_TASK_DETAIL = "CHANNEL_QUALITY_INTERNAL_REFRESH_TASK_DETAIL"

    // 表单列表刷新
    const val CHANNEL_REFRESH_FORM_LIST = "CHANNEL_QUALITY_INTERNAL_REFRESH_FORM_LIST"


}
