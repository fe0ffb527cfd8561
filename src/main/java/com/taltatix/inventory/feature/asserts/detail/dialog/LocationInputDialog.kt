/*
 * Shows a centred dialog for editing a location. It can be prefilled with the current value. A
 * non-empty entry is returned through the callback, and the soft keyboard opens shortly after the
 * dialog is bound.
 */
package com.taltatix.inventory.feature.asserts.detail.dialog

import com.pelmeza.basecore.ext.textOf

import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.DialogEditBinding
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog

/**
 * 所在位置输入弹窗
 */
class LocationInputDialog(
    private val currentValue: String,
    val callback: LocationCallback? = null
) :
    BaseBindingBottomDialog<DialogEditBinding>() {

    constructor() : this("", null)

    override fun getLayoutRes(): Int {
        // The layout is taken straight from the R class rather than from AppResources.
        return com.taltatix.inventory.R.layout.dialog_edit_2
    }

    override fun bindView(v: View) {
        mViewBinding.apply {
            // The field is prefilled only when the current value is non-empty.
            if (!TextUtils.isEmpty(currentValue)) {
                etContent.setText(currentValue)
            }

            tvCancel.setOnClickListener { dismissAllowingStateLoss() }

            tvConfirm.setOnClickListener {
                val destLocation = etContent.textOf()
                // Blank input shows a toast, and the dialog stays open.
                if (TextUtils.isEmpty(destLocation)) {
                    ToastUtils2.showInfo("请输入所在位置")
                    return@setOnClickListener
                }
                callback?.onConfirm(destLocation)
                dismissAllowingStateLoss()
            }

            //延迟到弹窗显示后再执行
            Handler().postDelayed({
                // This runs 150 ms later, when the dialog may already be detached, so a null
                // activity skips showing the keyboard.
                activity?.let { KeyboardUtils.showSoftInput(it) }
            }, 150)
        }
    }

    /**
     * The width is 80% of the screen, the same as in EditValueDialog.
     */
    override fun getWidth(): Int {
        val width = ScreenUtils.screenWidth.toDouble()
        return (width * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    interface LocationCallback {
        fun onConfirm(value: String)
    }
}
