/*
 * Shows a bottom sheet that breaks a bill into its total, the bill discount, the order discount
 * and the amount to pay. A check box switches the order discount on or off by writing to
 * sendResult in an activity-scoped view model. An observer on that value re-runs updateAmounts, so
 * the figures always follow the switch, whichever screen changed it. The amounts arrive as decimal
 * strings in the arguments and are added up with BigDecimal.
 */
package com.taltatix.fee_called.feature.fee.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeBillBinding
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.dialog.BaseBindingBottomDialog
import java.math.BigDecimal

class FeeSummaryDialog():BaseBindingBottomDialog<FeeBillBinding>() {

    /**
     * The amounts go into arguments, so the dialog the system re-creates through the no-argument
     * constructor shows the same sums.
     */
    constructor(
        billAmount:String,
        discountAmount:String,
        orderDiscountAmount:String,
        paidAmount:String,
        chargeAmount:String) : this() {
        arguments = Bundle().apply {
            putString("discountAmount", discountAmount)
            putString("orderDiscountAmount", orderDiscountAmount)
            putString("chargeAmount", chargeAmount)
        }
    }

    private val discountAmount get() = arguments?.getString("discountAmount") ?: ""
    private val orderDiscountAmount get() = arguments?.getString("orderDiscountAmount") ?: ""
    private val chargeAmount get() = arguments?.getString("chargeAmount") ?: ""

    /**
     * The view model is scoped to the host activity, so sendResult is shared with any other
     * fragment of that activity that uses the same view model.
     */
    private val discountViewModel by activityViewModels<HouseCalledBillDetailViewModel>()

    override fun getLayoutRes() = R.layout.fee_called_dialog_property_fee_detail

    private fun updateAmounts() {
        mViewBinding.apply {
            // The pre-discount total is rebuilt as the charge plus the bill discount, so a charge
            // of 90.00 with a discount of 10.00 shows 100.00.
            val bill = BigDecimal(chargeAmount).add(BigDecimal(discountAmount))
            tvBillAmount.text = "\uFFE5" + PriceFormatter.formatAmount(bill)
            tvBillDiscountAmount.text = "\uFFE5" + PriceFormatter.formatAmount(discountAmount)

            tvOrderDiscountAmount.text = "\uFFE5" + PriceFormatter.formatAmount(orderDiscountAmount)
            var finalOrderDiscount = orderDiscountAmount
            // A switched-off order discount is shown struck through and not deducted
            if (discountViewModel.sendResult.value == false) {
                // Assigning the flags replaces the whole set with strike-through plus anti-alias,
                // and does not add to the existing flags.
                tvOrderDiscountAmount.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvOrderDiscountAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_hint
                    )
                )
                // With the discount off, the order discount counts as zero in the pay amount
                // below.
                finalOrderDiscount = "0.00"
            } else {
                // Clearing the strike-through flag undoes one left from an earlier false, since the
                // view keeps its paint.
                tvOrderDiscountAmount.paint.flags =
                    tvOrderDiscountAmount.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvOrderDiscountAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_primary
                    )
                )
            }

            val payAmount =
                BigDecimal(chargeAmount).subtract(BigDecimal(finalOrderDiscount)).toDouble().toString()
            tvChargeAmount.text = "\uFFE5" + PriceFormatter.formatAmount(payAmount)
        }
    }

    override fun bindView(v: View) {
        mViewBinding.apply {
            // The order-discount row shows only when the amount parses to a number above zero, and
            // text that does not parse counts as 0.
            orderDiscountLayout.visibility =  if ((orderDiscountAmount.toDoubleOrNull() ?: 0.0) > 0.00) View.VISIBLE else View.GONE
            if (orderDiscountLayout.visibility == View.VISIBLE) {
                // A switch state that was never set counts as on.
                checkBoxDiscount.isChecked = discountViewModel.sendResult.value ?: true
            }

            // The sums are drawn once here, so the dialog shows figures even before sendResult
            // emits anything.
            updateAmounts()

            discountViewModel.sendResult.observe(this@FeeSummaryDialog) {
                updateAmounts()
            }

            // This listener is attached after the initial isChecked, so setting that initial value
            // does not write back to sendResult.
            checkBoxDiscount.setOnCheckedChangeListener { _, checked ->
                discountViewModel.sendResult.value = checked
            }
        }
    }
}
