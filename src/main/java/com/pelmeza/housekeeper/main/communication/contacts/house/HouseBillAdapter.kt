/*
 * Binds each bill charge item to one row of the house detail bill list, showing its charge name
 * and its amount after a "¥" sign.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.fee_called.entity.response.PayCallBillChargeItemBean
import com.taltatix.guanjia.R

class HouseBillAdapter(data: MutableList<PayCallBillChargeItemBean>): BaseQuickAdapter<PayCallBillChargeItemBean, BaseViewHolder>(R.layout.item_house_detail_bill_list, data) {

    override fun convert(holder: BaseViewHolder, item: PayCallBillChargeItemBean) {
        holder.setText(R.id.billType, item.chargeItemName)
        // A null billAmount falls back to an empty string, so the row shows only "¥".
        holder.setText(R.id.fee, "¥" + (item.billAmount ?: ""))
    }
}
