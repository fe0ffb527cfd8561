/*
 * Submits an elevator arrival for a work order, optionally refreshing order info first; when the
 * body carries local images they are uploaded and the returned paths are stored in operates before
 * submission.
 */
package com.taltatix.ticket.feature.detail

import androidx.lifecycle.viewModelScope
import app.ui.ToastUtils2
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.WorkOrderExtraBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** [电梯工单到达] 按需更新工单信息；无图片直接提交，有图片先上传再提交 */
class ElevatorWorkOrderArriveFlow(
    private val needUpdateOrderInfo: Boolean,
    private val viewModel: WorkOrderDetailViewModel,
    private val orderId: String,
    private val body: CompleteWorkOrderBody,
) {
    suspend operator fun invoke() {
        if (needUpdateOrderInfo && !viewModel.updateOrderInfo(orderId)) return
        if (body.localFile.isNullOrEmpty()) {
            viewModel.submitElevatorWorkOrderArrive(orderId, body)
            return
        }

        val uploadImagePath = viewModel.viewModelScope.async(Dispatchers.Main + viewModel.handler) {
            ElevatorWorkOrderArriveImageUpload(body).invoke()
        }
        // An empty upload result counts as failure: the user is asked to retry and nothing is
        // submitted.
        if (uploadImagePath.await().isEmpty()) {
            ToastUtils2.showInfo("上传图片失败，请重试")
            return
        }

        // Awaiting again returns the already computed result without repeating the upload.
        val picData = WorkOrderExtraBody.getPicData(ArrayList(uploadImagePath.await()))
        // Existing operates are cleared, leaving only this picture entry in the submitted body.
        if (body.operates == null) body.operates = ArrayList()
        (body.operates as? MutableList)?.clear()
        (body.operates as? MutableList)?.add(picData)

        viewModel.submitElevatorWorkOrderArrive(orderId, body)
    }
}
