/*
 * Shows a centered dialog form for choosing a target user and writing a remark, then passes the
 * result to the callback as a transfer parameter. bindView sets the labels according to
 * isProjectMode and wires the close, choose-user and submit taps. Choosing a user opens a
 * user-picker activity. Its result comes back through onActivityResult, which stores the first
 * picked user in targetUser and shows that user's details. submit needs targetUser, fills the
 * reused transferParam and calls the callback. Subclasses can override chooseTurnUser and reuse
 * dealChooseFromProject.
 */
package com.taltatix.electronic_patrol.feature.task.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.binding.TurnApplyBinding
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskTransferParam
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ext.textOf
import app.common.util.ScreenUtils
import app.ui.setClickListener
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog

open class TransferDialog(
    val isProjectMode: Boolean,
    val projectId: String? = null,
    val callback: TransferCallback? = null
) : BaseBindingBottomDialog<TurnApplyBinding>() {

    /**
     * A single instance is kept. Each submit overwrites staffId and remark, so the callback gets
     * the same object every time.
     */
    private var transferParam = ElectronicPatrolTaskTransferParam()
    /**
     * Only dealChooseFromProject sets this. While it is null, submit stops at the toast.
     */
    protected var targetUser: WorkOrderHandle? = null

    /**
     * Fragments are re-created through a no-argument constructor. This one gives non-project
     * labels, no project id and no callback.
     */
    constructor() : this(false, null, null)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getLayoutRes() = PatrolResources.Layout2.dialog_task_transfer

    override fun bindView(v: View) {
        if (isProjectMode) {
            mViewBinding.idTurn.text = getString(PatrolResources.Strings.turn_target)
            mViewBinding.idApplyDesc.text = getString(PatrolResources.Strings.turn_remark)
            mViewBinding.mEtInput.hint = getString(PatrolResources.Strings.turn_remark_hint)
        } else {
            mViewBinding.idTurn.text = "指派对象"
            mViewBinding.idApplyDesc.text = "指派说明"
            mViewBinding.mEtInput.hint = "指派说明填写"
        }
        mViewBinding.apply {
            mIvClose.setClickListener {
                // The keyboard is hidden first so it does not stay open after the dialog closes.
                KeyboardUtils.hideSoftInput(it)
                dismissAllowingStateLoss()
            }
            mTvTurnUserInfo.setClickListener { chooseTurnUser() }
            mTvSubmit.setClickListener { submit() }
        }
    }

    override fun getDimAmount() = 0.55f

    override fun getWidth(): Int {
        // For example, a 1080px-wide screen at density 3 gives 1080 - 90 = 990px.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30.0f)
    }

    protected open fun chooseTurnUser() {
        chooseProjectUser()
    }

    //选择项目用户
    private fun chooseProjectUser() {
        // A null projectId is passed as an empty string. The chosen users come back through
        // onActivityResult.
        WorkOrderChooseUserActivity.startPage(this, true, projectId ?: "", null, false, null, 3)
    }

    private fun submit() {
        if (targetUser == null) {
            // The prompt reuses the current label text, so it matches the mode chosen in bindView.
            ToastUtils2.showInfo("请选择${mViewBinding.idTurn.text}")
            return
        }
        val remark = mViewBinding.mEtInput.textOf()
        transferParam.apply {
            staffId = targetUser?.staffId
            this.remark = remark
        }
        // The dialog is not dismissed here.
        callback?.onTransfer(transferParam)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (requestCode) {
            // Results for any other request code are ignored.
            769 -> {
                dealChooseFromProject(data)
            }
        }
    }

    protected fun dealChooseFromProject(data: Intent) {
        if (data.hasExtra("data")) {
            try {
                val user = data.getSerializableExtra("data") as List<WorkOrderHandle>?
                if (user?.isNotEmpty() == true) {
                    // Only the first user is kept. An empty or null list clears both the selection
                    // and the shown text.
                    targetUser = user[0]
                    mViewBinding.mTvTurnUserInfo.text = "${targetUser?.staffName ?: ""} ${targetUser?.staffPhone ?: ""} ${targetUser?.workStatusShow()}"
                }else{
                    mViewBinding.mTvTurnUserInfo.text = ""
                    targetUser = null
                }
            } catch (e: Exception) {
                // A failed read or cast is only logged, and the earlier selection stays as it was.
                e.printStackTrace()
            }
        }

    }

    interface TransferCallback {
        fun onTransfer(param: ElectronicPatrolTaskTransferParam)
    }

}
