/*
 * Binds each fee-item bill detail into a row of the item_fee_item_bill_detail layout through its
 * data binding. Each row shows either a deducted amount with its date range or a paid marker.
 */
package com.taltatix.charge.house.detail.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.charge.entity.response.ChargeHouseFeeItemBillDetailBean
import com.pelmeza.charge.AppResources
import com.pelmeza.charge.binding.ChargeItemBinding

/**
 * 描述： 收费项目信息
 */
class FeeItemBillAdapter : BaseQuickAdapter<ChargeHouseFeeItemBillDetailBean, BaseDataBindingHolder<ChargeItemBinding>>(AppResources.LayoutIds.item_fee_item_bill_detail) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ChargeItemBinding>, item: ChargeHouseFeeItemBillDetailBean) {
        // If the holder has no binding, the row is left unchanged.
        holder.dataBinding?.let {
            it.chargeItemName.text = item.feeItemName
            // A null start or end date prints as empty text, so a start of "A" with a null end
            // shows "A至 ".
            it.mTvDuration.text = "${item.startDate ?: ""}至 ${item.endDate ?: ""}"
            // A null total and a total of exactly 0.0 both count as nothing owed. Any other value,
            // including a negative one, is shown, so 12.5 renders as "- ¥12.5".
            if (item.totalFee != null && item.totalFee != 0.0) {
                it.mTvMoney.visibility = View.VISIBLE
                it.mTvHasPay.visibility = View.GONE
                it.mTvDuration.visibility = View.VISIBLE
                it.mTvMoney.text = "- ¥${item.totalFee}"
            } else {
                // 无应收金额时显示已缴状态
                it.mTvMoney.visibility = View.GONE
                it.mTvHasPay.visibility = View.VISIBLE
                it.mTvDuration.visibility = View.GONE
            }

        }
    }
}
