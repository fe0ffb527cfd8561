package com.taltatix.task_supervision.entity.request

import com.taltatix.task_supervision.entity.response.TaskSupervisionFileBean

/**
 * Local picture paths in mLocalPic are held apart from fileParams, which carry file beans.
 */
class TaskSupervisionAddCommentParam(){
    var content: String?=null //问题描述	string
    var comment: String?=null //评论	string
    var taskProgress: String?=null //进度	string
    var taskStatus: String?=null //状态	string
    var completeDate: String?=null  //完成留痕，具体时间
    var mLocalPic: List<String>? = null        //本地缓存
    var fileParams: List<TaskSupervisionFileBean>? = null  //指派任务-问题文件
}
