package com.taltatix.task_supervision.constants

/**
 * 任务督办模块常量
 */
object TaskSupervisionConstants {
    
    /**
     * 模块名称
     */
    const val moduleName = "task_supervision"
    
    /**
     * 任务类型编码
     */
    object TaskTypeCode {
        /** 类型1 */
        const val typeOne = 1
        /** 类型2 */
        const val typeTwo = 2
        /** 类型3 */
        const val typeThree = 3
    }
    
    /**
     * 任务优先级编码
     */
    object TaskPriorityCode {
        /** 五级优先级 */
        const val five = "5"
        /** 十级优先级 */
        const val ten = "10"
        /** 二十级优先级 */
        const val twenty = "20"
        /** 三十级优先级 */
        const val thirty = "30"
        /** 四十级优先级 */
        const val forty = "40"
        /** 五十级优先级 */
        const val fifty = "50"
        /** 负一级优先级 */
        const val minusOne = "-1"
        /** 负二级优先级 */
        const val minusTwo = "-2"
    }
    
    /**
     * 任务模式编码
     */
    object TaskModeCode {
        /** 模式1 */
        const val modeOne = "1"
        /** 模式2 */
        const val modeTwo = "2"
        /** 模式3 */
        const val modeThree = "3"
        /** 模式4 */
        const val modeFour = "4"
    }
    
    /**
     * 任务筛选类型
     */
    object TaskFilterType {
        /** 待接受 */
        const val filterOne = 1
        /** 待反馈 */
        const val filterTwo = 2
        /** 进行中 */
        const val filterThree = 3
        /** 已暂停 */
        const val filterFour = 4
        /** 已关闭 */
        const val filterFive = 5
        /** 我转交的 */
        const val filterSix = 6
        /** 已拒绝 */
        const val filterSeven = 7
    }

    /**
     * 任务状态编码
     * 1待接受 2进行中 3已暂停 4已完成
     */
    object TaskStateCode {
        /** 待接受 */
        const val stateOne = 1
        /** 进行中 */
        const val stateTwo = 2
        /** 已暂停 */
        const val stateThree = 3
        /** 已完成 */
        const val stateFour = 4
    }
    
    /**
     * 任务角色编码
     * 1负责 2我提出 3抄送
     */
    object TaskRoleCode {
        /** 负责 */
        const val roleOne = "1"
        /** 我提出 */
        const val roleTwo = "2"
        /** 抄送 */
        const val roleThree = "3"
    }
    
    /**
     * 任务来源编码
     * 1收件箱 2草稿箱 3未接受
     */
    object TaskSourceCode {
        /** 收件箱 */
        const val sourceOne = "1"
        /** 草稿箱 */
        const val sourceTwo = "2"
        /** 未接受 */
        const val sourceThree = "3"
    }
    
    /**
     * The values are simple class names with no package prefix, stored as plain strings.
     */
    object ActivityNames {

        @JvmField
        val taskListActivity = "TaskListActivity"

        /**
         * Same exposure as the field above: a static field, not a compile-time constant.
         */
        @JvmField
        val taskDetailActivity = "TaskDetailActivity"

    }
}
