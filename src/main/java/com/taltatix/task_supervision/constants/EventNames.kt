package com.taltatix.task_supervision.constants

/**
 * 事件名称常量类
 */
object EventNames {
    
    /**
     * 刷新评论列表事件
     */
    const val eventRefreshCommentList = "event_refresh_comment_list"
    
    /**
     * 刷新反馈列表事件
     */
    const val eventRefreshFeedbackList = "event_refresh_feedback_list"
    
    /**
     * 刷新任务列表事件
     */
    const val eventRefreshTaskList = "event_refresh_task_list"

    /**
     * 刷新任务详情事件
     */
    const val eventRefreshTaskDetail = "event_refresh_task_detail"

    /**
     * 刷新操作者列表事件
     */
    const val eventRefreshOperatorList = "event_refresh_operator_list"

    /**
     * 转交任务成功事件
     */
    const val eventTurnTaskSuccess = "event_turn_task_success"

    /**
     * 新增采集数据成功事件
     */
    const val eventAddCollectDataSuccess = "event_add_collect_data_success"
}
