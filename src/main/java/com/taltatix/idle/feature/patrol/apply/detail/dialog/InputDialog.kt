/*
 * Shows a centered dialog, built on a bottom-dialog base, with a title, a hinted text input, a
 * close icon and a submit button, and passes the entered text to an optional InputCallback.
 * bindView fills the views and wires the buttons, and submit either rejects empty input with a
 * toast of the hint or hands the text on.
 */
package com.taltatix.idle.feature.patrol.apply.detail.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.idle.R
import com.taltatix.idle.binding.WorkOrderApplyBinding

class InputDialog (val title: String, private val inputHint: String, val callback: InputCallback? = null,private val emptyIsShow:Boolean = true) : BaseBindingBottomDialog<WorkOrderApplyBinding>() {

    /**
     * This constructor gives an empty title and hint and no callback, so submitting from such an
     * instance reaches no listener.
     */
    constructor() : this("", "", null)

    override fun getLayoutRes(): Int = R.layout.work_order_apply_2

    /**
     * The width is the screen width minus 30dp, which leaves about 15dp on each side when
     * centered.
     */
    override fun getWidth(): Int {
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }


    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun bindView(v: View) {
        mViewBinding.apply {
            idDoneDesc.text = title
            widgetApplyInput.inputView.hint = inputHint
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            tvSubmit.setOnClickListener { submit() }
        }
    }

    private fun submit() {
        val input =mViewBinding.widgetApplyInput.inputContent
        // When emptyIsShow is false, empty input goes through, and a null value reaches the
        // callback as an empty string. submit never dismisses the dialog itself.
        if (emptyIsShow && TextUtils.isEmpty(input)){
            ToastUtils2.showInfo(inputHint)
        }else{
            callback?.onConfirm(content = input?:"")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface InputCallback {
        fun onConfirm(content: String)
    }
}
