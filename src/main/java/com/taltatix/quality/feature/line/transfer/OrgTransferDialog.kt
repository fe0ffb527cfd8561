/*
 * Turns the transfer dialog into an organisation transfer dialog. When company is true, choosing
 * the target opens an organisation list screen for a result. The first staff member returned
 * becomes targetUser and is shown in the dialog. When company is false, choosing the target
 * follows the parent dialog's own flow.
 */
package com.taltatix.quality.feature.line.transfer

import android.app.Activity

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.quality.R
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.response.ContactListBean

/**
 * 组织划转弹框
 */
class OrgTransferDialog(
    val company: Boolean = false,
    mProjectId: String? = null,
    mOnConfirmClickListener: InspectionDetailTurnOtherDialog.OnConfirmClickListener? = null
) :
    InspectionDetailTurnOtherDialog(mProjectId, mOnConfirmClickListener) {

    /**
     * Registered as a field initializer because activity-result launchers have to be registered
     * before the fragment reaches STARTED.
     */
    private val turnLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onPickResult(
                result
            )
        }

    @SuppressLint("SetTextI18n")
    private fun onPickResult(result: ActivityResult) {
        // Cancelled results, and results without the list extra, leave the earlier target and text
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                if (intent.hasExtra("key_item_list")) {
                    val selectUserList =
                        intent.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>?
                    val userListEmpty = selectUserList.isNullOrEmpty()
                    // Only the first returned staff member is used, even if several are selected.
                    if (!userListEmpty) {
                        selectUserList!![0].apply {
                            // Builds the handle from that staff member's id, name and phone. The
                            // phone fills two positions, and the remaining positions are empty
                            // strings, zero or null.
                            targetUser = WorkOrderHandle(
                                "",
                                staffId,
                                "",
                                staffName,
                                staffPhone,
                                staffPhone,
                                0,
                                null,
                                null
                            )
                            // Shows name, phone and workStatusShow() separated by spaces, with a
                            // missing name or phone printed as empty.
                            mViewBinding.turnUserInfoText.text = "${targetUser?.staffName ?: ""} " +
                                    "${targetUser?.staffPhone ?: ""} " + "${targetUser?.workStatusShow()}"
                        }
                    } else {
                        // An empty or null list clears both the shown text and the target.
                        mViewBinding.turnUserInfoText.text = ""
                        targetUser = null
                    }
                }
            }
        }
    }

    override fun bindView(v: View) {
        super.bindView(v)
        // Applied after the parent has bound its views, so this background replaces the parent's
        // one for the submit button.
        mViewBinding.submitText.setBackgroundResource(R.drawable.bg_turn_submit)
    }

    // 选择转单目标
    override fun chooseTurnUser() {
        // Only the company variant goes through turnLauncher; onPickResult handles its result.
        if (company) {
            turnLauncher.launch(
                BusinessOpportunityOrgListActivity.getRequestIntent(
                    requireActivity(),
                    true
                )
            )
        } else {
            super.chooseTurnUser()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
