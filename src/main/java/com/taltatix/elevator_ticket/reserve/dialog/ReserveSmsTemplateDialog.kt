/*
 * Shows a centered dialog, 30dp narrower than the screen, that displays the given SMS template
 * description with a close icon that dismisses it.
 */
package com.taltatix.elevator_ticket.reserve.dialog

import android.view.Gravity
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.CloseTipBinding
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketChargeOrderBody

class ReserveSmsTemplateDialog(
    private val smsTemplateDesc: String,
    val confirmListener: OnSmsTemplateConfirmListener? = null
) :
    BaseBindingBottomDialog<CloseTipBinding>() {

    /**
     * Built this way, the dialog shows empty text and has no listener.
     */
    constructor() : this("", null)

    override fun getWidth(): Int {
        // For example, a 1080px-wide screen at density 3 gives 1080 - 90 = 990px, leaving about
        // 15dp on each side once centered.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30.0f)
    }

    override fun getLayoutRes(): Int {
        return R2.LayoutIds.close_tip
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER // 设置为居中
    }

    override fun getDimAmount(): Float {
        return 0.55f  // 设置背景透明度
    }

    override fun bindView(v: View) {
        mViewBinding.closeIcon.setOnClickListener {
            // Allows dismissal even after the host state is saved, without throwing.
            dismissAllowingStateLoss()
        }
        mViewBinding.tipDesc.text = smsTemplateDesc
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnSmsTemplateConfirmListener {
        fun onConfirm(body: ElevatorTicketChargeOrderBody)
    }

}
