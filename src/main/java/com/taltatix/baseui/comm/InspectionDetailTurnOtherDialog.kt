/*
 * Centered dialog that lets the user pick a person to transfer an inspection to, then hands the
 * filled request body to a listener. Tapping the user row calls chooseTurnUser, which by default
 * opens WorkOrderChooseUserActivity for the project. A returned intent with request code 769 goes
 * through dealChooseFromProject, which stores the first chosen WorkOrderHandle in targetUser and
 * shows it. Submit refuses until targetUser is set, then copies that user and the typed remark
 * into params. Subclasses can override chooseTurnUser and reuse dealChooseFromProject.
 */
package com.taltatix.baseui.comm

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.TurnApplyBinding

/**
 *@description:巡检详情，转项目人员选择的组件
 **/

open class InspectionDetailTurnOtherDialog(
    val projectId: String? = null,
    val onConfirmClickListener: OnConfirmClickListener? = null
) : BaseBindingBottomDialog<TurnApplyBinding>() {
    /**
     * One instance is reused: each submit overwrites its staff and remark fields before passing it
     * on.
     */
    private var params = InspectionTransferOtherBody()
    override fun getLayoutRes(): Int = R.layout.dialog_inspection_detail_turn_other

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        // Leaves a 15dp margin on each side; for example, on a 1080px-wide screen at density 3 the
        // dialog is 1080 − 90 = 990px wide.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    override fun getDimAmount(): Float = 0.55f

    override fun bindView(v: View) {
        mViewBinding.closeIcon.setClickListener {
            // Hides the keyboard before dismissing because the remark input may still hold focus.
            KeyboardUtils.hideSoftInput(it)
            dismissAllowingStateLoss()
        }
        mViewBinding.turnUserInfoText.setClickListener {
            chooseTurnUser()
        }
        mViewBinding.submitText.setClickListener {
            submit()
        }
    }


    private fun chooseProjectUser() {
        // A null projectId is passed as an empty string; the other positional arguments are
        // interpreted by startPage.
        WorkOrderChooseUserActivity.startPage(
            this,
            true,
            projectId ?: "",
            null,
            false,
            null,
            3
        )
    }

    private fun submit() {
        // The prompt reuses the current text of turnText, so it matches whatever that label says.
        if (targetUser == null) {
            ToastUtils2.showInfo("请选择${mViewBinding.turnText.text}")
            return
        }
        val remark = mViewBinding.inputEdit.textOf()
        params.apply {
            staffId = targetUser?.staffId
            staffName = targetUser?.staffName
            staffPhone = targetUser?.staffPhone
            this.remark = remark
        }
        onConfirmClickListener?.onConfirmClick(params)
    }

    /**
     * Open so subclasses can pick the user from another source; the base version picks from
     * project staff.
     */
    protected open fun chooseTurnUser() {
        chooseProjectUser()
    }

    protected fun dealChooseFromProject(data: Intent) {
        // An intent without a data extra leaves the current selection untouched.
        if (data.hasExtra("data")) {
            try {
                // If the extra is not a list of WorkOrderHandle, the cast or the assignment below
                // throws and the catch keeps the previous selection.
                val result = data.getSerializableExtra("data") as List<WorkOrderHandle>?
                if (result != null && result.isNotEmpty()) {
                    targetUser = result[0]
                    // Shows name, phone and work status separated by spaces, with a missing name
                    // or phone shown as empty.
                    mViewBinding.turnUserInfoText.text =
                        "${targetUser?.staffName ?: ""} ${targetUser?.staffPhone ?: ""} ${targetUser?.workStatusShow()}"
                } else {
                    // A null or empty list clears both the shown text and the selection, so submit
                    // will prompt again.
                    mViewBinding.turnUserInfoText.text = ""
                    targetUser = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent is ignored, leaving the previous selection in place.
        if (data != null) {
            //选人
            if (requestCode == 769) {
                // Only request code 769 is treated as the user chooser's result.
                dealChooseFromProject(data)
            }
        }
    }

    /**
     * Null until a user is chosen; submit checks it, and subclasses may set it through
     * dealChooseFromProject.
     */
    protected var targetUser: WorkOrderHandle? = null

    /**
     * Receives the body built by submit, with staff fields and remark already set.
     */
    interface OnConfirmClickListener {
        fun onConfirmClick(params: InspectionTransferOtherBody)
    }
}
