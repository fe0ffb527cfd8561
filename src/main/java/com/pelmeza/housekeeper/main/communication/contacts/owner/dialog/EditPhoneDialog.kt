/*
 * A centered confirmation dialog, 85% of the screen width, for entering one phone number.
 * contactType "1" checks the input as a mobile number, and any other value checks it as a
 * hyphenated landline number. A failed check shows a toast and keeps the dialog open. A valid
 * number goes to onConfirm before the dialog closes. Every dismissal then clears focus and calls
 * onDismiss, so after a confirm the listener gets onConfirm followed by onDismiss.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.housekeeper.databinding.DialogOwnerInfoEditPhoneBinding
import app.common.util.ScreenUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.ViewBindings
import app.ui.dialog.BaseBindingBottomDialog

/**
 * 手机号电话号
 */
class EditPhoneDialog(
    private val contactType: String = "1",
    val listener: OnPhoneConfirmListener? = null
) :
    BaseBindingBottomDialog<DialogOwnerInfoEditPhoneBinding>(), View.OnClickListener {

    interface OnPhoneConfirmListener {

        fun onConfirm(phone: String)
        fun onDismiss()
    }


    @SuppressLint("SetTextI18n")
    override fun bindView(v: View) {

        val mEtPhone = mViewBinding.etPhone
        mEtPhone.requestFocus()

        ViewBindings.bindClick(mViewBinding.tvCancel, this)
        ViewBindings.bindClick(mViewBinding.tvConfirm, this)

        // The soft keyboard is requested 150 ms after the field takes focus, and only if the
        // dialog is still attached to an activity.
        Handler().postDelayed({
            activity?.let { KeyboardUtils.showSoftInput(it) }
        }, 150)

    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }


    override fun getWidth(): Int {
        // For example, a screen width of 1080 gives a dialog width of 918.
        return (ScreenUtils.screenWidth * 0.85).toInt()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_owner_info_edit_phone
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCancel -> {
                dismissAllowingStateLoss()
            }


            R.id.mTvConfirm -> {
                confirm()
            }
        }
    }

    private fun confirm() {

        val mEtPhone = mViewBinding.etPhone
        val phone = mEtPhone.getTextString()
        // Only the exact string "1" selects mobile validation. For example, "2" takes the landline
        // branch.
        if (TextUtils.equals(contactType, "1")) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showInfo("请输入手机号")
                return
            }
            if (!StringUtils.isMobilePhone(phone)) {
                ToastUtils2.showInfo(
                    getString(R.string.login_phone_format_error)
                )
                return
            }
        } else {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showInfo("请输入固话号码")
                return
            }
            if (!StringUtils.isHyphenatedNumber(phone)) {
                ToastUtils2.showInfo("固话格式错误")
                return
            }
        }
        // The listener is called only after the number passes the check for its contact type.
        listener?.onConfirm(phone)
        dismissAllowingStateLoss()

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Focus is cleared and the listener told before the base class finishes the dismissal.
        // This runs on every dismissal path, including cancel and confirm.
        mViewBinding.etPhone.clearFocus()
        listener?.onDismiss()
        super.onDismiss(dialog)
    }
}
