/*
 * Stamps each question type bean in place with the current account user id, the given standard
 * type value and the current epoch-millisecond time.
 */
package com.taltatix.engineering.feature.inspection.edit

import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean
import com.pelmeza.basecore.config.Settings

internal fun saveQuestionTypeListCoroutine(
    questionTypeList: List<EngineerManageQuestionTypeBean>,
    standardTypeValue: String
) {
    questionTypeList.forEach {
        it.userId = Settings.Account.userId
        it.standardTypeValue = standardTypeValue
        it.updateTime = System.currentTimeMillis()
    }
}
