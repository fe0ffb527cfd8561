package com.taltatix.task_supervision.entity.request

/**
 * Both fields stay null until the caller sets them.
 */
class TaskSupervisionTurnOtherParam {
    var staffId: String? =null  //需要转移的对象	string
    var remark: String? =null         //内容	string
}
