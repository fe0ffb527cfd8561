/*
 * Collects the person to hand a ticket over to, plus a remark, and passes one filled request
 * object to a listener. Tapping the add-assistant row opens a contact picker through an
 * activity-result launcher. Its result writes the first picked staff member into both
 * selectedStaff and the shared request. Submitting is refused with a toast until a pick has set
 * redeployUserId. After that, the remark is copied in and the same request instance goes to the
 * listener.
 */
package com.taltatix.ticket.workorder.dialog

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.org.FunctionalContactOrgListActivity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApplyBinding5
import com.taltatix.ticket.entity.request.TicketOrderFunctionalRedeployRequest
import com.pelmeza.basecore.entity.response.ContactListBean

class TicketRedeployDialog(private val listener: OnRedeployConfirmListener? = null) :
    BaseBindingBottomDialog<WorkOrderApplyBinding5>() {
    override fun getLayoutRes(): Int {
        return R.layout.ticket_work_order_apply
    }

    override fun getWidth(): Int {
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30.0f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    /**
     * Used only for the picker's pre-selection and the row label. The request fields carry the
     * values that are actually submitted.
     */
    private var selectedStaff: ContactListBean.StaffBean? = null
    /**
     * One request lives for the dialog's lifetime. Each new pick overwrites its four person
     * fields, and each accepted submit overwrites remark.
     */
    private var request = TicketOrderFunctionalRedeployRequest()
    override fun bindView(v: View) {
        mViewBinding?.run {

            closeIcon.setOnClickListener {
                onCancelClick(it)
            }
            addAssistantLayout.setOnClickListener {
                onSelectClick(it)
            }
            submitText.setOnClickListener {
                onConfirmClick(this, it)
            }
        }
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onSelectClick(view: View?) {
        launchContactPicker()
    }

    private fun onConfirmClick(mViewBinding: WorkOrderApplyBinding5, view: View?) {

        // Only onActivityResult sets redeployUserId, so passing this check means a contact has
        // been picked. A null or empty value both count as missing.
        if (TextUtils.isEmpty(request.redeployUserId)) {
            ToastUtils2.showInfo("请选择转派人")
            return
        }
        listener?.run {
            // remark is written only when a listener exists, so without one the request keeps its
            // previous remark.
            request.remark = mViewBinding.applyInput.inputContent
            onConfirm(request)
        }
    }

    /**
     * 选择联系人
     */
    private val contactLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    /**
     * Ignores any result other than RESULT_OK with a non-empty key_item_list extra whose first
     * element is a StaffBean. Any further items are dropped, so only one person is taken from each
     * pick.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null && intent.hasExtra(
                    "key_item_list"
                )
            ) {
                val list = intent
                    .getSerializableExtra("key_item_list") as ArrayList<*>?
                if (list != null && list.isNotEmpty()) {
                    val firstItem = list[0]
                    if (firstItem is ContactListBean.StaffBean) {
                        selectedStaff = firstItem
                        // Joins department and staff name with " -> ": department X and staff Y
                        // give "X -> Y". A null part appears as the text null through string
                        // concatenation.
                        mViewBinding.addAssistantLayout.setSecondText(selectedStaff?.departmentName + " -> " + selectedStaff?.staffName)
                        selectedStaff?.run {
                            request.departmentId = departmentId
                            request.redeployUserId = staffId
                            request.redeployUserName = staffName
                            request.redeployUserPhone = staffPhone
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is empty on the first open and holds one item after a successful pick.
     */
    private fun launchContactPicker() {
        // the current selection is passed on as pre-selected
        val selectedStaffs = ArrayList<ContactListBean.StaffBean>()
        selectedStaff?.let {
            selectedStaffs.add(it)
        }
        contactLauncher.launch(
            FunctionalContactOrgListActivity.getRequestIntent(
                requireActivity(),
                true,
                selectedStaffs
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface OnRedeployConfirmListener {
        fun onConfirm(request: TicketOrderFunctionalRedeployRequest)
    }

}
