/*
 * A bottom dialog where the user picks pictures for a fee collection task and submits them as a
 * notice. Submission goes through the activity-scoped task detail view model. The dialog watches
 * that view model's saved-notice LiveData, and on a non-null value it shows a toast, runs the
 * caller's callback, clears the value and closes.
 */
package com.taltatix.feecollection.feature.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.PicUploadDialogBinding
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddNoticeBody
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailViewModel
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog

class AddNoticeDialog(
    val mTaskId: String,
    val onAddSuccessAction: () -> Unit
) : BaseBindingBottomDialog<PicUploadDialogBinding>() {

    /**
     * The no-arg constructor gives an empty task id and a no-op callback, so bindView asks to
     * dismiss at once.
     */
    constructor() : this("", {})

    private lateinit var mPicAdapter: WorkOrderPicAdapter
    /**
     * This view model is scoped to the activity, so it is shared with the host screen, and results
     * outlive this dialog.
     */
    private val viewModel by activityViewModels<FeeCollectionTaskDetailViewModel>()

    override fun getLayoutRes(): Int {
        return R2.LayoutIds.dialog_add_notice
    }

    override fun bindView(v: View) = with(mViewBinding) {
        // Dismissal is only requested here; the rest of bindView still wires the views.
        if (mTaskId.isEmpty()) {
            dismissAllowingStateLoss()
        }

        ivClose.setClickListener {
            dismissAllowingStateLoss()
        }
        rvPic.layoutManager = LinearLayoutManager(rvPic.context, LinearLayoutManager.HORIZONTAL, false)
        // The list starts empty, and the adapter fills it as pictures are chosen.
        val workOrderPicAdapters: MutableList<WorkOrderPicVideoData> = mutableListOf()
        mPicAdapter = WorkOrderPicAdapter(
            requireActivity(), workOrderPicAdapters, 6, 0, true,
            defaultPicRes = R2.DrawableIds.ic_add_picture,
        )
        rvPic.adapter = mPicAdapter
        tvSubmit.setClickListener {
            val picList = mPicAdapter.getPicUrls()
            // Both a null and an empty URL list block submission with an info toast.
            if (picList.isNullOrEmpty()) {
                ToastUtils2.showInfo("请选择至少一张图片")
                return@setClickListener
            }
            val addBody = FeeCollectionTaskAddNoticeBody().apply {
                taskId = mTaskId
                localPicList = picList
            }
            viewModel.feeCollectionTaskAddNotice(addBody)
        }
        initData()
    }
    private fun initData() {
        // The observer is tied to this dialog's lifecycle, and null means no pending result.
        viewModel.noticeSavedLiveData.observe(this){
            if (it == null) return@observe
            ToastUtils2.showInfo("添加成功")
            onAddSuccessAction.invoke()
            // Resetting to null consumes the result, so a later dialog on the same activity does
            // not see the old value and close at once.
            viewModel.noticeSavedLiveData.value = null
            dismissAllowingStateLoss()
        }
    }
}
