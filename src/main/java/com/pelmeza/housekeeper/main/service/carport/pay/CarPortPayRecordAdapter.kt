/*
 * Binds one payment record per row. The finance id and creation time go into plain text views, and
 * the fees, amounts, start and end dates and remark go into labelled rows.
 */
package com.pelmeza.housekeeper.main.service.carport.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.CarPortPayRecordBinding
import com.pelmeza.housekeeper.entity.car.response.CarPortPayRecordBean

class CarPortPayRecordAdapter :
    BaseQuickAdapter<CarPortPayRecordBean, BaseDataBindingHolder<CarPortPayRecordBinding>>(
        R.layout.item_car_port_pay_record
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<CarPortPayRecordBinding>,
        item: CarPortPayRecordBean
    ) {
        holder.dataBinding?.apply {
            payNumText.text = item.financeId
            dateTimeText.text = item.createdAt
            monthRow.setRightText(item.unitsFee)
            feeMonthRow.setRightText(item.unitsFree)
            // Amounts get the full-width yuan sign and are interpolated as they are, with no
            // number formatting. If amount is nullable and null, Kotlin interpolation prints the
            // text "null".
            totalAmountRow.setRightText("￥${item.amount}")
            realAmountRow.setRightText("￥${item.realAmount}")
            startDateRow.setRightText(item.startAt)
            endDateRow.setRightText(item.endAt)
            remarkRow.setRightText(item.remark)
        }
    }
}
