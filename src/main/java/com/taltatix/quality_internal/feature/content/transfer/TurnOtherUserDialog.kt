/*
 * Lets the transfer dialog pick the target person from an organisation list screen when isCompany
 * is true, and otherwise keeps the base dialog's picker. The screen is opened through an
 * activity-result launcher. The first returned staff entry becomes targetUser, and its name, phone
 * and work status are shown in turnUserInfoText.
 */
package com.taltatix.quality_internal.feature.content.transfer

import android.app.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.quality_internal.R
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.response.ContactListBean

class TurnOtherUserDialog(
    val isCompany: Boolean = false,
    projectId: String? = null,
    listener: InspectionDetailTurnOtherDialog.OnConfirmClickListener? = null,
): InspectionDetailTurnOtherDialog(projectId, listener) {

    /**
     * Declared as a property so it is registered when the fragment is constructed, before it
     * starts. A result other than RESULT_OK, or one without the list extra, leaves targetUser
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    private val requestLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if(data.hasExtra("key_item_list")) {
                    val userList = data.getSerializableExtra("key_item_list") as ArrayList<*>?
                    if (!userList.isNullOrEmpty()) {
                        // Only the first entry is used, and it is cast to StaffBean.
                        val bean = userList[0] as ContactListBean.StaffBean
                        // Only the staff id, name and phone come from the bean; the other
                        // arguments are blank, zero or null.
                        targetUser = WorkOrderHandle(
                            "", bean.staffId, "", bean.staffName, bean.staffPhone, bean.staffPhone, 0, null, null)

                        mViewBinding.turnUserInfoText.text =
                            "${targetUser?.staffName ?: ""} ${targetUser?.staffPhone ?: ""} ${targetUser?.workStatusShow()}"
                    } else {
                        // An empty or missing list clears both the shown text and targetUser.
                        mViewBinding.turnUserInfoText.text = ""
                        targetUser = null
                    }
                }
            }
        }
    }


    override fun bindView(v: View) {
        super.bindView(v)
        // Runs after the base binding so this background replaces the one set there.
        mViewBinding.submitText.setBackgroundResource(R.drawable.bg_turn_submit)
    }

    override fun chooseTurnUser() {
        // Only the company case is handled here; all other cases keep the base selection flow.
        if(isCompany) {
            val intent = BusinessOpportunityOrgListActivity.getRequestIntent(requireActivity(), true)
            requestLauncher.launch(intent)
        } else {
            super.chooseTurnUser()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
