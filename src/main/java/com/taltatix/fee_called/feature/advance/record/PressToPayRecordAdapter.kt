/*
 * Binds each press-to-pay record bean into one row of a quick adapter list: the payer's name,
 * phone and amount go into plain text views, and the house, order number, charge item, invoice
 * status and pay time go into labelled rows.
 */
package com.taltatix.fee_called.feature.advance.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeInfoBinding
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordBean

class PressToPayRecordAdapter :
    BaseQuickAdapter<PropertyFeePressToPayRecordBean, BaseDataBindingHolder<FeeInfoBinding>>(R.layout.fee_called_item_property_fee_cj_record){
    override fun convert(holder: BaseDataBindingHolder<FeeInfoBinding>, item: PropertyFeePressToPayRecordBean) {
        // dataBinding is nullable, so a holder without a binding leaves the row unfilled instead
        // of throwing.
        holder.dataBinding?.apply {
            userName.text = item.userName
            tel.text = item.userPhone
            feeAmount.text = item.totalAmount
            houseNameItem.setRightText(item.houseName)
            payOrderNumItem.setRightText(item.orderNo)
            feeTypeItem.setRightText(item.chargeItemName)
            invoiceStateItem.setRightText(item.invoiceStatusShow())
            payTimeItem.setRightText(item.payAt)
        }
    }
}
