/*
 * Lets the user choose a maintenance unit and enter a remark in a centered dialog, then hands a
 * NotifyMaintenanceUnitBody to the listener. The body starts from the unit given to the
 * constructor, and each successful chooser result overwrites its id and name. Submit then checks
 * the name and adds the remark. The no-argument constructor presets nothing and has no listener,
 * so a submit from that form reaches no one.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApplyDialogBinding3 as WorkOrderApplyDialogBinding
import com.taltatix.ticket.entity.request.NotifyMaintenanceUnitBody
import com.taltatix.ticket.feature.choose.TicketChooseEquipMaintenanceUnitActivity
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.isResultOk
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog

class MaintenanceUnitChooseDialog(
    val projectId: String,
    val communityId: String,
    private val originalMaintenanceUnitId: String,
    private val originalMaintenanceUnitName: String,
    val listener: MaintenanceUnitSubmitListener? = null
) : BaseBindingBottomDialog<WorkOrderApplyDialogBinding>() {

    /**
     * Fills every constructor parameter with an empty string and no listener, so the chooser is
     * then launched with empty project and community ids.
     */
    constructor() : this("", "", "", "", null)

    override fun getLayoutRes(): Int = R.layout.work_order_maintenance_apply

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30F)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55F

    /**
     * Public, so a caller can read the current selection. It holds the unit id, the unit name and
     * the remark.
     */
    val body = NotifyMaintenanceUnitBody()

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.isResultOk()) {
                val data = result.data
                (data?.getSerializableExtra("key_bean") as NameAndValueBean?)?.let { bean ->
                    body.maintenanceUnitId = bean.value
                    body.maintenanceUnitName = bean.name
                    mViewBinding.elevatorMaintenanceOrgNameText.setText(bean.name)
                }
            }
        }


    override fun bindView(view: View) {
        mViewBinding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
        // The original unit is preselected only when its id is non-empty; its name is then copied
        // even if that name is empty.
        if (!TextUtils.isEmpty(originalMaintenanceUnitId)) {
            body.maintenanceUnitId = originalMaintenanceUnitId
            body.maintenanceUnitName = originalMaintenanceUnitName
            mViewBinding.elevatorMaintenanceOrgNameText.setText(originalMaintenanceUnitName)
        }
        mViewBinding.elevatorMaintenanceOrgNameText.setOnClickListener {
            // Sends the project, the community and the currently selected unit id to the chooser
            // activity.
            launcher.launch(
                TicketChooseEquipMaintenanceUnitActivity.createIntent(
                    requireActivity(),
                    projectId,
                    communityId,
                    body.maintenanceUnitId
                )
            )
        }
        mViewBinding.submitText.setOnClickListener { submit() }
    }

    private fun submit() {
        // Validation looks only at the name, so a unit that has a name but an empty id still
        // passes.
        if (TextUtils.isEmpty(body.maintenanceUnitName)) {
            ToastUtils2.showNotice("请选择维保单位")
            return
        }
        // The remark is read only at submit time, right before the body goes to the listener.
        body.remark = mViewBinding.applyInputWidget.getInputContent()
        listener?.onSubmit(body)
    }

    interface MaintenanceUnitSubmitListener {
        fun onSubmit(body: NotifyMaintenanceUnitBody)
    }

}
