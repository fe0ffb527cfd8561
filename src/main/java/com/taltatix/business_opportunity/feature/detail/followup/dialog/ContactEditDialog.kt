/*
 * Collects a new contact's name, phone, company, position, email and remark from six text fields,
 * then builds a contact bean from them, validates it and passes it to the listener. bindView looks
 * up the fields and wires the cancel and confirm buttons. confirm depends on it having run first,
 * because it reads the lateinit fields. Invalid input shows a toast with the message from
 * submitCheck and keeps the dialog open.
 */
package com.taltatix.business_opportunity.feature.detail.followup.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import app.ui.ToastUtils2
import app.ui.ViewBindings
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean
import com.pelmeza.basecore.ext.getInputText

/**
 * The listener is a nullable var; when it is null, confirm still validates the input but the built
 * bean goes nowhere.
 */
class ContactEditDialog(var listener: ContactConfirmListener? = null) : BaseBottomDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.business_detail_followup_contact_edit_dialog
    }

    private lateinit var  // 客户联系人
            mEtContactPerson: EditText
    private lateinit var  // 客户联系电话
            mEtContactPersonTel: EditText
    private lateinit var  // 公司名字
            mEtOrgName: EditText
    private lateinit var  // 职务级别
            mEtJobLevel: EditText
    private lateinit var  // 客户邮箱
            mEtEmail: EditText
    private lateinit var  // 备注:
            mEtRemark: EditText

    /**
     * Declared as a fun interface so callers can pass a lambda instead of an object.
     */
    fun interface ContactConfirmListener {
        fun onConfirm(data: BusinessOpportunityContactUserBean)
    }

    /**
     * Reports 80% of the screen width, for example 1080 px gives 864, while setDialogStyle writes
     * 75% straight into the window attributes.
     */
    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.8).toInt()
    }

    /**
     * Both the dialog and its window can be null, for example before the dialog is created; in
     * that case no attributes are changed.
     */
    override fun setDialogStyle() {
        // 在这里设置窗口属性
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                // For example, a 1080 px wide screen gives a window 810 px wide.
                params.width = (ScreenUtils.screenWidth * 0.75).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
        }
    }

    override fun bindView(v: View) {
        mEtContactPerson = v.findViewById(R.id.mEtContactPerson)
        mEtContactPersonTel = v.findViewById(R.id.mEtContactPersonTel)
        mEtOrgName = v.findViewById(R.id.mEtOrgName)
        mEtJobLevel = v.findViewById(R.id.mEtJobLevel)
        mEtEmail = v.findViewById(R.id.mEtEmail)
        mEtRemark = v.findViewById(R.id.mEtRemark)
        val tvCancel = v.findViewById<TextView>(R.id.mTvCancel)
        val tvConfirm = v.findViewById<TextView>(R.id.mTvConfirm)
        // dismissAllowingStateLoss does not throw if the host state has already been saved.
        ViewBindings.setClickListener(tvCancel) { dismissAllowingStateLoss() }
        ViewBindings.setClickListener(tvConfirm) { confirm() }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun confirm() {
        val data = BusinessOpportunityContactUserBean.newContactUserBean(true)
        data.contactName = getInputText(mEtContactPerson)
        data.contactPhone = getInputText(mEtContactPersonTel)
        data.contactCompany = getInputText(mEtOrgName)
        data.contactPosition = getInputText(mEtJobLevel)
        data.contactEmail = getInputText(mEtEmail)
        data.remark = getInputText(mEtRemark)

        // submitCheck returns a pair: first is the pass flag and second is the message shown when
        // the check fails.
        if (!data.submitCheck().first) {
            ToastUtils2.showInfo(data.submitCheck().second)
            return
        }
        // After a successful confirm the dialog stays open unless the listener dismisses it.
        listener?.onConfirm(data)
    }
}
