/*
 * Submits a complaint for the given order id, first uploading any attached local images. When
 * uploading succeeds, the returned list is added to the request's extra items before the view
 * model's callLaunchApplyPending sends it. Without images, it submits directly.
 */
package com.taltatix.ticket.feature.detail

import androidx.lifecycle.viewModelScope
import app.ui.ToastUtils2
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.request.WorkOrderExtraBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class WorkOrderApplyComplain(
    private val person: WorkOrderApplyAddPerson,
    private val viewModel: WorkOrderDetailViewModel, private val id: String
) {

    suspend operator fun invoke() {
        if (!person.localFile.isNullOrEmpty()) {
            // The upload runs on the IO dispatcher in viewModelScope with the view model's
            // handler, and await suspends this call until it finishes.
            val deferred = viewModel.viewModelScope.async(Dispatchers.IO + viewModel.handler) {
                WorkOrderApplyComplainImageUpload(person).invoke()
            }
            val list = deferred.await()
            // An empty result counts as a failed upload: a toast is shown and the complaint is not
            // submitted.
            if (list.isEmpty()) {
                ToastUtils2.showInfo("上传图片失败，请重试")
            } else {
                person.extraItems.add(WorkOrderExtraBody.getPicData(list))
                viewModel.callLaunchApplyPending(id, person)
            }
        } else {
            viewModel.callLaunchApplyPending(id, person)

        }
    }
}
