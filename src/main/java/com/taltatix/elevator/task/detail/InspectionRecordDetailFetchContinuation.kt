/*
 * Fetches a task record detail through getTaskCacheShared; the result may be null.
 */
package com.taltatix.elevator.task.detail

import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean

internal object InspectionRecordDetailFetchContinuation {
    suspend fun run(
        vm: ElevatorTaskDetailViewModel,
        s: String?,
        s1: String?,
    ): ElevatorTaskRecordDetailBean? {
        // A null s1 is passed on as an empty string.
        return getTaskCacheShared(vm, s, s1 ?: "")
    }

}
