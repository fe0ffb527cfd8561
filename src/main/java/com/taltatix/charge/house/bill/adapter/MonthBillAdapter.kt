/*
 * Binds one month row with its total, an owed-or-paid status, and an expandable nested list of
 * that month's bills built with FeeItemBillAdapter. Whether the row is expanded comes from the
 * item's isOpen flag. The outer year adapter toggles that flag on click and then asks for a
 * rebind.
 */
package com.taltatix.charge.house.bill.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.charge.entity.response.ChargeFeeItemBillMonthBean
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.charge.AppResources
import com.pelmeza.charge.binding.FeeItemBinding

/**
 *
 * @Description:     多条账单适配器
 */
class MonthBillAdapter : BaseQuickAdapter<ChargeFeeItemBillMonthBean, BaseDataBindingHolder<FeeItemBinding>>(AppResources.LayoutIds.FEE_ITEM){


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeItemBinding>, item: ChargeFeeItemBillMonthBean) {
        val dataBinding = holder.dataBinding ?: return

        dataBinding.month.text = "${item.monthValue}月"
        dataBinding.fee.text = "￥${item.fee ?: 0}"
        val arrow = dataBinding.mIvArrow
        // The arrow appears only for months with two or more bills. With null, zero or one bill it
        // stays GONE.
        arrow.visibility = if ((item.billVos?.size?:0) > 1){
            View.VISIBLE
        } else {
            View.GONE
        }
        // The rotation follows isOpen even while the arrow is hidden.
        if (item.isOpen){
            arrow.rotation = 180f
        } else {
            arrow.rotation = 0.0f
        }

        // This uses the same rule as the fee item rows: only a positive total is shown as owed.
        if ((item.fee ?: 0.0) > 0){
            dataBinding.status.text = "欠缴"
            dataBinding.status.setTextColor(getColorCompat(context, AppResources.ColorIds.UNPAID))
        } else {
            dataBinding.status.text = "已缴"
            dataBinding.status.setTextColor(getColorCompat(context, AppResources.ColorIds.PAID))
        }

        val feeItemList = dataBinding.mRvFeeItem
        // Reading back the arrow's visibility ties the two views together. A month with one bill
        // never expands even if isOpen is true. A month with three bills and isOpen true does
        // expand.
        feeItemList.visibility = if (arrow.visibility == View.VISIBLE && item.isOpen){
            View.VISIBLE
        } else {
            View.GONE
        }

        val billVos = item.billVos
        // The nested list is filled even while it is hidden, so a toggle only changes its
        // visibility on rebind.
        if (!billVos.isNullOrEmpty()){
            val feeItemAdapter = FeeItemBillAdapter()
            feeItemList.layoutManager = LinearLayoutManager(feeItemList.context)
            feeItemList.adapter = feeItemAdapter
            feeItemAdapter.setList(item.billVos)
        }

    }
}
