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
        // Caches the whole bean as Gson JSON under the current user, keyed by these ids; a
        // submitted record is stored as 0 and an unsubmitted one as 1, as the cache readers expect.
        viewModel.repository.insert(
            EngineerManageTaskBean.newInstance(
                equipmentInstanceId,
                taskItemId,
                taskId,
                cycle,
                GsonUtils.toJson(bean),
                Settings.Account.userId,
                if (isSubmited) {
                    0
                } else {
                    1
                },
                planId,
                bizId
            )
        )
    }
}
