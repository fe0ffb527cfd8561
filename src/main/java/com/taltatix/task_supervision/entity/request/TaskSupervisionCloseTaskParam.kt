/*
 * Carries a task's close reason with attachments, kept as local paths and as file beans.
 */
package com.taltatix.task_supervision.entity.request

import com.taltatix.task_supervision.entity.response.TaskSupervisionFileBean

class TaskSupervisionCloseTaskParam {
    var reason: String? = null  //关闭原因	1	string
    var mLocalPic: List<String>? = null        //本地缓存
    var fileParams: List<TaskSupervisionFileBean>? = null  //指派任务-问题文件
}
