/*
 * Binds each paid-order entry into the fee_amount layout, filling order time, amount, charge item,
 * duration, income source and payment type name. After the text is filled, orderStatus decides how
 * the row looks. Statuses "0" and "1" draw amount, project and duration at full opacity, while "2"
 * and "3" dim them to half. Only "1" shows the two payment-type rows.
 */
package com.taltatix.fee_called.feature.payrecord

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeAmountBinding
import com.taltatix.fee_called.entity.response.FeePayOrderItemBean

class FeePayOrderAdapter :
    BaseQuickAdapter<FeePayOrderItemBean, BaseDataBindingHolder<FeeAmountBinding>>(ResourceIds.LayoutIds.fee_amount) {

    override fun convert(holder: BaseDataBindingHolder<FeeAmountBinding>, item: FeePayOrderItemBean) {
        holder.dataBinding?.let {
            it.dateText.text = item.orderTime
            // A null amount shows as an empty string rather than the text "null".
            it.feeAmountText.text = item.orderAmount?.toString() ?: ""
            it.payProjectLayout.setRightText(item.chargeItemName)
            it.payDurationLayout.setRightText(item.getFeeDuration())
            it.payTypeLayout.setRightText(item.sourceIncome)
            it.payTypeSecondLayout.setRightText(item.payTypeName)
            // Each branch sets both alpha and visibility because recycled holders keep the values
            // of the row they showed before. A status outside "0" to "3" matches no branch, so the
            // reused view keeps whatever it last had.
            when (item.orderStatus) {
                "0" -> {
                    it.feeAmountUnitText.alpha = 1F
                    it.feeAmountText.alpha = 1F
                    it.payProjectLayout.getRightTextView().alpha = 1F
                    it.payDurationLayout.getRightTextView().alpha = 1F
                    it.payTypeLayout.visibility = View.GONE
                    it.payTypeSecondLayout.visibility = View.GONE
                }
                "1" -> {
                    it.feeAmountUnitText.alpha = 1F
                    it.feeAmountText.alpha = 1F
                    it.payProjectLayout.getRightTextView().alpha = 1F
                    it.payDurationLayout.getRightTextView().alpha = 1F
                    it.payTypeLayout.visibility = View.VISIBLE
                    it.payTypeSecondLayout.visibility = View.VISIBLE
                }
                "2" -> {
                    it.feeAmountUnitText.alpha = 0.5F
                    it.feeAmountText.alpha = 0.5F
                    it.payProjectLayout.getRightTextView().alpha = 0.5F
                    it.payDurationLayout.getRightTextView().alpha = 0.5F
                    it.payTypeLayout.visibility = View.GONE
                    it.payTypeSecondLayout.visibility = View.GONE
                }
                "3" -> {
                    it.feeAmountUnitText.alpha = 0.5F
                    it.feeAmountText.alpha = 0.5F
                    it.payProjectLayout.getRightTextView().alpha = 0.5F
                    it.payDurationLayout.getRightTextView().alpha = 0.5F
                    it.payTypeLayout.visibility = View.GONE
                    it.payTypeSecondLayout.visibility = View.GONE
                }
            }

        }

    }


}
