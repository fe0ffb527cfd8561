/*
 * Lets the user pick a receiving staff member and type a remark, then reports both to the
 * callback. Tapping the choose-person view launches the org list screen for a result. The result
 * handler stores the first returned staff member's id and name and shows the name. Those two
 * fields are the state shared with the confirm handler, which refuses to finish until an id is
 * stored. It then passes name, id and remark and dismisses.
 */
package com.taltatix.business_opportunity.feature.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBottomDialog
import app.ui.setClickListener
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.business_opportunity.R
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.ext.textString

/**
 * 转交弹窗
 */
class TransferDialog(val callback: TransferCallback? = null) : BaseBottomDialog() {
    /**
     * Both fields are written only by the pick result handler. They stay null until a pick
     * succeeds.
     */
    private var staffName: String? = null
    private var staffId: String? = null
    /**
     * This is assigned in bindView. The result handler writes to it, so bindView must have run
     * before a result is delivered.
     */
    private lateinit var mTvChoosePerson: TextView

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the fragment is created.
     */
    private val pickLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            // A result without the item-list extra is ignored, which keeps any earlier selection.
            if (data != null && data.hasExtra("key_item_list")) {
                val userList =
                    data.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>?
                if (userList != null && userList.isNotEmpty()) {
                    // Only the first entry is used. For example, a returned list [A, B] selects A
                    // and ignores B.
                    val staffBean = userList[0]
                    mTvChoosePerson.text = staffBean.staffName
                    staffId = staffBean.staffId
                    this.staffName = staffBean.staffName
                }
            }
        }
    }

    private fun onChoosePersonClick(view: View) {
        pickLauncher.launch(
            BusinessOpportunityOrgListActivity.getRequestIntent(
                requireActivity(),
                true
            )
        )
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(mEtTurnRemark: EditText, view: View) {
        // TextUtils.isEmpty treats both null and an empty string as missing. Confirm is therefore
        // blocked until a staff member with a non-empty id has been picked.
        if (TextUtils.isEmpty(this.staffId)) {
            ToastUtils2.showInfo("请选择接收人")
        } else {
            // The id is non-empty here. The remark is the field's current text and may be empty.
            callback?.onTransferConfirmed(this.staffName ?: "", this.staffId ?: "", mEtTurnRemark.textString())
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutRes() = R.layout.dialog_transfer

    override fun bindView(v: View) {
        mTvChoosePerson = v.findViewById<TextView>(R.id.mTvChoosePerson)
        val mEtTurnRemark = v.findViewById<EditText>(R.id.mEtTurnRemark)
        val tvCancel = v.findViewById<TextView>(R.id.mTvCancel)
        val tvConfirm = v.findViewById<TextView>(R.id.mTvConfirm)
        mTvChoosePerson.setClickListener(::onChoosePersonClick)
        tvCancel.setClickListener(::onCancelClick)
        tvConfirm.setClickListener { onConfirmClick(mEtTurnRemark, it) }
    }

    override fun setDialogStyle() {
        dialog?.window?.apply {
            val layoutParams = this.attributes
            // As in the input dialog, the window is 75% of the screen width and centered.
            layoutParams.width = (ScreenUtils.screenWidth * 0.75).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            this.attributes = layoutParams
        }
    }

    interface TransferCallback {
        fun onTransferConfirmed(newHandlerStaffName: String, newHandlerStaffId: String, remark: String?)
    }
}
