/*
 * Loads candidate handlers for a project into the paging list data from one of two services, each
 * inside a coroutine started by launch. Both methods write mListData, so whichever call finishes
 * last decides what the list shows.
 */
package com.taltatix.baseui.comm.chooseuse

import app.base.viewmodel.PagingViewModel
import app.upload.ApiServiceHolder
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.WorkOrderHandle

class WorkOrderChooseUserViewModel : PagingViewModel<WorkOrderHandle>() {
    /**
     * This does nothing, so callers must use getList or getTaskStaffList with a project id.
     */
    override fun getData(page: Int) {
    }

    fun getList(page: Int, projectId:String) {
        launch {
            //获取工单处理人列表
            val res = ApiServiceHolder.getService().getOrderHandlers(projectId)
            if (res.result) {
                mListData.value = res.data
            } else {
                // On failure the list is cleared before the message is shown.
                mListData.value = mutableListOf()
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    fun getTaskStaffList(projectId: String) {
        launch {
            //获取巡检任务执行人
            val res = ApiServiceHolder.getService().getCheckTaskStaff(projectId)
            if (res.result) {
                // Each task staff record is reshaped into a WorkOrderHandle. It reuses staffId for
                // the first two fields and staffPhone for two more, and passes 0 and "1" in fixed
                // slots.
                mListData.value = res.data.map {
                    WorkOrderHandle(it.staffId, it.staffId, it.userId,
                            it.staffName, it.staffPhone, it.staffPhone,
                            0, "1", it.workStatus)
                }
            } else {
                // Unlike getList, a failure here keeps the previous list and only shows the
                // message.
                ToastUtils2.showInfo(res.message)
            }
        }
    }
}
