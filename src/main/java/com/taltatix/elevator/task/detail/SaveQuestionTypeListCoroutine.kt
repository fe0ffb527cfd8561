/*
 * Stamps each question type with the current user id, the standard type and the current time, then
 * inserts the whole list in one call.
 */
package com.taltatix.elevator.task.detail

import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean

internal suspend fun ElevatorTaskDetailViewModel.saveQuestionTypeListCoroutine(
    questionTypeList: List<ElevatorManageQuestionTypeBean>,
    standardTypeValue: String?
) {
    questionTypeList.forEach {
        it.userId = com.pelmeza.basecore.config.Settings.Account.userId
        // A null standard type is stored as an empty string.
        it.standardTypeValue = standardTypeValue ?: ""
        it.updateTime = System.currentTimeMillis()
    }
    questionTypeRepo.insertList(questionTypeList)
}
