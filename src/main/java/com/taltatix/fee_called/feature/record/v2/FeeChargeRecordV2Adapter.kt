/*
 * Binds one fee collection record into a list row through data binding. The row shows the masked
 * user name and phone, the formatted amount, house, order number, creation time, bill type and
 * bill status. The payment state picks one colour, which tints the amount and its unit and fills a
 * rounded status background.
 */
package com.taltatix.fee_called.feature.record.v2

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeDetailInfoBinding
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordV2Bean
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.StringUtils

/**
 * The row layout id is given to BaseQuickAdapter, and rows are bound through a data binding
 * holder.
 */
class FeeChargeRecordV2Adapter :
    BaseQuickAdapter<PropertyFeePressToPayRecordV2Bean, BaseDataBindingHolder<FeeDetailInfoBinding>>(
        ResourceIds.LayoutIds.item_fee_charge_record_v2
    )
{

    override fun convert(holder: BaseDataBindingHolder<FeeDetailInfoBinding>, item: PropertyFeePressToPayRecordV2Bean)
    {
        // If the binding is null, the whole row is left unbound.
        holder.dataBinding?.let {

            // Masked name and masked phone, joined by a single space.
            it.tvUserName.text =
                StringUtils.maskName(item.userName) + " " + StringUtils.maskMobileNumber(item.userPhone)
            // A missing total is formatted as "0.0" rather than left blank.
            it.tvFeeAmount.text = PriceFormatter.formatAmount(item.totalAmount ?: "0.0")
            it.clrtHouseName.setRightText(item.houseName)
            val orderNum = item.payment?.orderNo
            it.clrtPayOrderNum.setRightText(orderNum)
            // The order number row is hidden when orderNo is null or empty, which includes records
            // with no payment.
            it.clrtPayOrderNum.visibility = if (TextUtils.isEmpty(orderNum))
            {
                View.GONE
            } else
            {
                View.VISIBLE
            }
            it.clrtPayTime.setRightText(item.createdAt)
            // Paid success is checked first, so a record for which both checks hold shows the
            // success colour. Any other state falls to the default colour.
            if (item.isPaySuccess())
            {
                val color = ContextCompat.getColor(context, ResourceIds.ColorIds.color_pay_success)
                it.tvFeeUnit.setTextColor(color)
                it.tvFeeAmount.setTextColor(color)
                // Builds a fresh drawable on each bind, with a 4dp corner radius converted to
                // pixels.
                it.tvPayState.background = GradientDrawable().apply {
                    setColor(color)
                    cornerRadius = SizeUtils.dp2px(4f).toFloat()
                }
            } else if (item.isForPay())
            {
                val color = ContextCompat.getColor(context, ResourceIds.ColorIds.color_for_pay)
                it.tvFeeUnit.setTextColor(color)
                it.tvFeeAmount.setTextColor(color)
                it.tvPayState.background = GradientDrawable().apply {
                    setColor(color)
                    cornerRadius = SizeUtils.dp2px(4f).toFloat()
                }
            } else
            {
                val color = ContextCompat.getColor(context, ResourceIds.ColorIds.color_pay_default)
                it.tvFeeUnit.setTextColor(color)
                it.tvFeeAmount.setTextColor(color)
                it.tvPayState.background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, ResourceIds.ColorIds.color_pay_default))
                    cornerRadius = SizeUtils.dp2px(4f).toFloat()
                }
            }
            // Type and status text are set after the colours, whichever branch ran.
            it.clrtPayType.setRightText(item.billTypeShow())
            it.tvPayState.text = item.billStatusShow()
        }
    }
}
