/*
 * Shows a bottom dialog for adjusting the weight of a work-hour appeal and previews the resulting
 * hours. The weight picker starts from the given weight. Each change of the count scales
 * originalManHour by that count through DurationFormatter and writes the result into the
 * changed-hours field. Confirm reports only the picker's current weight value to the callback and
 * does not close the dialog. Cancel closes it.
 */
package com.taltatix.ticket.feature.approval.dialog

import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.TicketChooseMemberBinding
import com.taltatix.ticket.widget.TicketChooseMemberLayout
import com.pelmeza.basecore.ui.format.DurationFormatter

/**
 * 修改工时和权重的弹窗
 *
 * @param originalManHour 原始工时
 * @param manHour 当前工时
 * @param weight 权重
 */
class ChangeManHourDialog(
    val originalManHour: String,
    val manHour: String,
    val weight: String,
    val callback: OnConfirmListener? = null
) :
    BaseBindingBottomDialog<TicketChooseMemberBinding>() {

    /**
     * Provides the no-argument constructor that fragment re-creation needs; a dialog built this
     * way has empty values and no callback.
     */
    constructor() : this("", "", "")

    override fun getLayoutRes(): Int {
        return R.layout.ticket_adjust_work_time
    }

    interface OnConfirmListener {
        fun onConfirm(value: String)
    }

    override fun bindView(v: View) {
        mViewBinding.apply {
            // Both fields start from manHour, so they only differ once the weight count changes.
            standardWorkTimeText.setText(manHour)
            changeWorkTimeText.setText(manHour)
            //权重
            cmlAdjustWeight.setCurrentCount(weight)
            cmlAdjustWeight.setOnCountChangeListener(object :
                TicketChooseMemberLayout.OnCountChangeListener {
                override fun onCountChanged(count: Double) {
                    //转换成工时
                    val newHour = DurationFormatter.formatMinutes(
                        DurationFormatter.scaleAmount(originalManHour, count.toString())
                    )
                    changeWorkTimeText.setText(newHour)
                }
            })
            cancelText.setOnClickListener {
                dismissOnClick(it)
            }
            confirmText.setOnClickListener {
                onConfirmClick(this, it)
            }
        }
    }

    private fun dismissOnClick(view: View) {
        // Allowing state loss avoids the exception a normal dismiss throws after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(dialogLayout: TicketChooseMemberBinding, view: View) {
        // The callback receives the weight as a string; the recomputed hours shown in the dialog
        // are not passed on.
        callback?.onConfirm(dialogLayout.cmlAdjustWeight.currentValue.toString())
    }
}
