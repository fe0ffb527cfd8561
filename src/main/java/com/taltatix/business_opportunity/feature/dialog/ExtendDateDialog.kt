/*
 * Shows a centred dialog for entering a new date and an optional remark, and passes both to the
 * listener given at construction. The width is set in setDialogStyle and the buttons are wired in
 * bindView; the dialog closes only after cancel or after a confirm with a non-empty date.
 */
package com.taltatix.business_opportunity.feature.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.business_opportunity.R
import com.pelmeza.basecore.ext.getTextString

class ExtendDateDialog(val listener: OnExtendConfirmListener? = null) : BaseBottomDialog() {

    override fun getLayoutRes() = R.layout.dialog_extend_date

    override fun setDialogStyle() {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val params = window.attributes
                // The dialog takes 75% of the screen width; on a 1080 px wide screen that is 810
                // px. The height wraps its content.
                params.width = (ScreenUtils.screenWidth * 0.75).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
        }
    }

    override fun bindView(v: View) {
        val etDate = v.findViewById<EditText>(R.id.mEtExtendDate)
        val etRemark = v.findViewById<EditText>(R.id.mEtExtendDesc)
        val btnCancel = v.findViewById<TextView>(R.id.mTvCancel)
        val btnConfirm = v.findViewById<TextView>(R.id.mTvConfirm)

        btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        btnConfirm.setOnClickListener {
            // An empty date shows the field's hint as a toast, and the dialog stays open. The
            // remark may be empty.
            val date = etDate.getTextString()
            if (TextUtils.isEmpty(date)) {
                ToastUtils2.showInfo(etDate.hint.toString())
                return@setOnClickListener
            }
            // With no listener, confirm only closes the dialog.
            listener?.onConfirm(date, etRemark.getTextString())
            dismissAllowingStateLoss()
        }
    }

    interface OnExtendConfirmListener {
        fun onConfirm(date: String, remark: String)
    }
}
