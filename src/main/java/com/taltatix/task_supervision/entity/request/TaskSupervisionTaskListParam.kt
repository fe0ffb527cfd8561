package com.taltatix.task_supervision.entity.request

class TaskSupervisionTaskListParam {
    /**
     * A null overdue leaves the flag unset, which is not the same as false.
     */
    var overdue: Boolean? = null //是否逾期
    var taskStatus: String? = null //任务状态   1表示进行中  2表示待确认 3表示已完成，4表示已关闭、空代表全部
    var taskStatusList: List<String>? = null //任务状态列表   1表示进行中  2表示待确认 3表示已完成，4表示已关闭、空代表全部
    var keyword: String? = null //任务名称/编号	string
    var staffId: String? = null //用户ID
    var createdBy: String? = null

    fun isEmpty(): Boolean {
        return true
    }

    fun reset() {

    }


}
