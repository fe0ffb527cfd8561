/*
 * Holds a reassignment candidate's name and phone, plus a mutable selection flag.
 */
package com.taltatix.engineering.entity.response

/**
 * 巡检任务 转派人
 */
class InspectionTaskTurnUserBean(
    val userName: String?,
    val tel: String?
) {

    var chooseFlag: Boolean = false

    fun userInfo(): String {
        return "${userName ?: ""} ${tel ?: ""}"
    }
}
