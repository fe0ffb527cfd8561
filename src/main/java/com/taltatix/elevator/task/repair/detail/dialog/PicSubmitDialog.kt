/*
 * A bottom-sheet dialog that collects a typed result plus picked pictures and passes both to the
 * caller's callback. bindView sets up the horizontal picture list and wires the submit button.
 * submit then reads the input, rejects an empty result with a toast, and otherwise calls the
 * callback. The shown code does not dismiss the dialog after submitting.
 */
package com.taltatix.elevator.task.repair.detail.dialog

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtils2
import app.ui.setClickListener as onClick
import app.ui.dialog.BaseBindingBottomDialog
import com.pelmeza.basecore.ext.textString
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.ReportSubmitBinding
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

/**
 * 填写处理结果并附加照片后提交。
 */
class PicSubmitDialog(val onConfirmAction: (reason: String, photoList: List<String>) -> Unit) :
    BaseBindingBottomDialog<ReportSubmitBinding>() {

    /**
     * Assigned only in bindView; submit reads it, so a submit before binding would throw for an
     * uninitialized lateinit.
     */
    private lateinit var mPicAdapter: WorkOrderPicAdapter

    override fun getLayoutRes() = R.layout.report_submit

    override fun bindView(v: View) {
        mViewBinding.rvPic.run {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Starts with an empty list; the user's picks are kept in this adapter and read back
            // by getPicUrls when submitting.
            mPicAdapter =
                WorkOrderPicAdapter(
                    requireActivity(),
                    data = mutableListOf(),
                    maxCount = 1,
                    maxVideoCount = 0,
                    showAddItem = true,
                    showDeleteButton = true,
                    dialogMode = false
                )
            adapter = mPicAdapter
        }
        mViewBinding.tvSubmit.onClick {
            submit()
        }
    }

    private fun submit() {
        val reason: String = mViewBinding.etInput.textString()
        val photoList: List<String> = mPicAdapter.getPicUrls()
        // Only the text is checked, so an empty photo list still reaches the callback; an empty
        // input shows a toast and the callback is not called.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils2.showInfo("请输入处理结果")
            return
        }
        onConfirmAction.invoke(reason, photoList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
