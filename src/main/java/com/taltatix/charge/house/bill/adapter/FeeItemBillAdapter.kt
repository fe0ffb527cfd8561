/*
 * Binds one fee item row: its name, its amount after a ￥ sign, and a status label and color chosen
 * from the amount.
 */
package com.taltatix.charge.house.bill.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.charge.entity.response.ChargeFeeItemBillBean
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.charge.AppResources
import com.pelmeza.charge.binding.FeeSummaryBinding

/**
 *
 * @Description:     缴费历史列表项
 */
class FeeItemBillAdapter : BaseQuickAdapter<ChargeFeeItemBillBean, BaseDataBindingHolder<FeeSummaryBinding>>(AppResources.LayoutIds.FEE_SUMMARY){

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeSummaryBinding>, item: ChargeFeeItemBillBean) {
        val dataBinding = holder.dataBinding ?: return

        dataBinding.month.text = item.feeItemName
        // The fallback is an Int, so a null fee shows "￥0" while a fee of 0.0 shows "￥0.0".
        dataBinding.fee.text = "￥${item.fee ?: 0}"

        // Only a positive amount counts as owed. A fee of 12.5 gets the UNPAID color, while a
        // null, zero or negative fee gets the PAID color.
        if ((item.fee ?: 0.0) > 0){
            dataBinding.status.text = "欠缴"
            dataBinding.status.setTextColor(getColorCompat(context, AppResources.ColorIds.UNPAID))
        } else {
            dataBinding.status.text = "已缴"
            dataBinding.status.setTextColor(getColorCompat(context, AppResources.ColorIds.PAID))
        }
    }

}
