package com.taltatix.engineering.feature.inspection.edit

import com.blankj.utilcode.util.GsonUtils
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.basecore.config.Settings

internal suspend fun saveTaskCacheCoroutine(
    bean: InspectionTaskRecordDetailBean?,
    viewModel: EditInspectionTaskDetailViewModel,
    equipmentInstanceId: String,
    taskItemId: String,
    taskId: String,
    cycle: String,
    isSubmited: Boolean,
    planId: String,
    bizId: String
) {
    // A null bean writes nothing.
    bean?.run {
        // Caches the whole bean as Gson JSON under the current user, keyed by these ids, with the
        // submit flag as an integer.
        viewModel.repository.insert(
            EngineerManageTaskBean.newInstance(
                equipmentInstanceId,
                taskItemId,
                taskId,
                cycle,
                GsonUtils.toJson(bean),
                Settings.Account.userId,
                if (isSubmited) {
                    1
                } else {
                    0
                },
                planId,
                bizId
            )
        )
    }
}
