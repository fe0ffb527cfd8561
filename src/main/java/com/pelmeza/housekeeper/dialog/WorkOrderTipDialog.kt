package com.pelmeza.housekeeper.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelmeza.basecore.entity.WorkOrderPushExtraData

/**
 * Tip shown when a task push (type 14) arrives while the app is in front: the pushed task's
 * content, dismissed with one button. A newer push for an open tip replaces its text.
 */
class WorkOrderTipDialog(private var jumpParam: WorkOrderPushExtraData.JumpParam?) : DialogFragment() {

    constructor() : this(null)

    private var closed = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("任务提醒")
            .setMessage(jumpParam?.orderContent.orEmpty())
            .setPositiveButton("知道了") { _, _ -> dismissAllowingStateLoss() }
            .create()

    fun isClosed(): Boolean = closed

    fun updateJumpParam(param: WorkOrderPushExtraData.JumpParam) {
        jumpParam = param
        (dialog as? AlertDialog)?.setMessage(param.orderContent.orEmpty())
    }

    fun show(manager: FragmentManager) {
        closed = false
        show(manager, "WorkOrderTipDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        closed = true
    }
}
