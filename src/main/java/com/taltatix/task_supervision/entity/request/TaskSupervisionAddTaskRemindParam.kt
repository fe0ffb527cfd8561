/*
 * Mutable holder of a reminder's content and scope, both initially null.
 */
package com.taltatix.task_supervision.entity.request

class TaskSupervisionAddTaskRemindParam {
    var content: String?=null //问题描述	string
    var scope: String?=null
}
