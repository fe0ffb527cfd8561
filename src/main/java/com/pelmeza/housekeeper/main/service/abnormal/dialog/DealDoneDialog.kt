/*
 * Asks whether an abnormal task was fixed or needed no change, with a description, and passes both
 * to a listener. bindView wires the two option views and the buttons and then preselects the done
 * option. updateSelection records the choice in selectedType and restyles both option views.
 * confirm validates before calling onDealConfirmed, and a description is required only for the
 * no-need-to-change option.
 */
package com.pelmeza.housekeeper.main.service.abnormal.dialog

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.housekeeper.databinding.DialogAbnormalDealDoneBinding
import com.pelmeza.housekeeper.main.service.abnormal.constant.AbnormalDealType

/**
 * @desc: 异常任务-处理完成Dlg
 */
class DealDoneDialog(val listener: OnDealConfirmedListener?) :
    BaseBindingBottomDialog<DialogAbnormalDealDoneBinding>() {

    override fun getLayoutRes(): Int = R.layout.dialog_abnormal_deal_done

    /**
     * Holds a code from AbnormalDealType; null only before bindView runs, since every later change
     * goes through updateSelection.
     */
    private var selectedType: String? = null

    override fun bindView(v: View) {
        mViewBinding.apply {
            tvDone.setClickListener {
                onDoneClick(it)
            }
            tvNoNeedChange.setClickListener {
                onNoNeedChangeClick(it)
            }
            tvCancel.setClickListener {
                onCancelClick(it)
            }
            tvConfirm.setClickListener {
                onConfirmClick(it)
            }
        }
        // 默认选中已修改
        updateSelection(AbnormalDealType.getDoneType())
    }

    private fun onDoneClick(view: View) {
        updateSelection(AbnormalDealType.getDoneType())
    }

    private fun onNoNeedChangeClick(view: View) {
        updateSelection(AbnormalDealType.getNoNeedChangeType())
    }

    /**
     * Both option views are restyled on each call, so the highlighted view matches selectedType
     * whatever the previous state was.
     */
    private fun updateSelection(type: String) {
        this.selectedType = type
        // Any type other than the done code, including an unknown one, gets the no-need-to-change
        // styling.
        if (TextUtils.equals(type, AbnormalDealType.getDoneType())) {
            // 已修改
            mViewBinding.tvDone.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_32A7DA
                )
            )
            mViewBinding.tvDone.setBackgroundResource(R.drawable.bg_abnormal_select_item)
            mViewBinding.tvNoNeedChange.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            mViewBinding.tvNoNeedChange.setBackgroundResource(R.drawable.comm_radius4_solid_f8)
        } else {
            // 无需修改
            mViewBinding.tvNoNeedChange.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_32A7DA
                )
            )
            mViewBinding.tvNoNeedChange.setBackgroundResource(R.drawable.bg_abnormal_select_item)
            mViewBinding.tvDone.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            mViewBinding.tvDone.setBackgroundResource(R.drawable.comm_radius4_solid_f8)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        confirm()
    }

    private fun confirm() {
        // Reachable only before bindView has preselected an option.
        if (selectedType == null) {
            ToastUtils2.showInfo("请选择是否完成任务")
            return
        }

        // 无需修改描述
        val desc = mViewBinding.etDesc.textOf()
        // E.g. choosing no need to change with an empty description shows a prompt and returns
        // without calling the listener; the done option accepts an empty description.
        if (TextUtils.equals(selectedType, AbnormalDealType.getNoNeedChangeType())) {
            // 选择了无需修改要处理描述
            if (TextUtils.isEmpty(desc)) {
                ToastUtils2.showInfo("请输入无需修改原因")
                return
            }
        }
        // The fallback to the done code only satisfies the nullable property type, since the check
        // above already returned on null; the dialog stays open after the listener is called.
        listener?.onDealConfirmed(selectedType ?: AbnormalDealType.getDoneType(), desc)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * type is the done or no-need-to-change code from AbnormalDealType; desc is the text read from
     * etDesc.
     */
    interface OnDealConfirmedListener {
        fun onDealConfirmed(type: String, desc: String?)
    }
}
