/*
 * Builds a centred pop-up for entering a remark on a charge work order. The close icon dismisses
 * it. Submit copies the remark text field into a ChargeWorkOrderBody that the dialog keeps.
 */
package com.taltatix.ticket.workorder.dialog

import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R2
import com.taltatix.ticket.databinding.FeeEditBinding
import com.taltatix.ticket.entity.request.ChargeWorkOrderBody
import com.pelmeza.basecore.ext.textString

class ChargeRemarkDialog constructor(val listener: OnRemarkConfirmListener? = null) :
    BaseBindingBottomDialog<FeeEditBinding>() {

    /**
     * One instance lives as long as the dialog, so each submit overwrites the remark on this same
     * object.
     */
    private val body = ChargeWorkOrderBody()
    override fun getLayoutRes(): Int {
        return R2.Layout2.dialog_charge_remark
    }

    override fun bindView(v: View) {
        // 关闭
        mViewBinding.closeImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 提交
        mViewBinding.submitText.setOnClickListener {
            submit()
        }
        // 阻断穿透
        mViewBinding.chooseChargeItemLayout.setOnClickListener { }
    }

    override fun getWidth(): Int {
        // The width leaves 30dp of margin in total, shared by both sides. For example, a
        // 1080px-wide screen at density 3 gives 1080 − 90 = 990px.
        return (ScreenUtils.screenWidth - SizeUtils.dp2px(30f))
    }

    /**
     * 弹窗中间展示
     */
    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    private fun submit() {
        // The text is read when Submit is tapped, so it holds whatever the user has typed by then.
        body.remark = mViewBinding.doneDescText.textString()
    }

    interface OnRemarkConfirmListener {
        fun onConfirm(body: ChargeWorkOrderBody)
    }

}
