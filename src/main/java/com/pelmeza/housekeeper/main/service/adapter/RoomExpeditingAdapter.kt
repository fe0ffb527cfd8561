/*
 * Binds one fee entry per row, showing its charge name, its period and either the amount owed or a
 * paid label. A null or zero fee switches the row to the paid form and also hides the period.
 */
package com.pelmeza.housekeeper.main.service.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.RoomExpeditingItemBinding
import com.pelmeza.housekeeper.entity.response.ExpeditingResponse

class RoomExpeditingAdapter(data: MutableList<ExpeditingResponse.Data.FeeVo>?) :
    BaseQuickAdapter<ExpeditingResponse.Data.FeeVo, BaseDataBindingHolder<RoomExpeditingItemBinding>>(
        R.layout.item_room_expediting_list,
        data
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<RoomExpeditingItemBinding>,
        item: ExpeditingResponse.Data.FeeVo
    ) {
        holder.dataBinding.apply {
            this?.apply {
                tvChargeItemName.text = item.itemName
                // A missing start or end date becomes empty text, so a null start gives text that
                // begins with the 至 separator.
                tvDuration.text = "${item.startDate ?: ""}至 ${item.endDate ?: ""}"
                // Both branches set all three visibilities, because a recycled row would otherwise
                // keep whatever the previous item left.
                if (item.fee == null || item.fee == 0.0) {
                    tvMoney.visibility = View.GONE
                    tvHasPay.visibility = View.VISIBLE
                    tvDuration.visibility = View.GONE
                } else {
                    tvMoney.visibility = View.VISIBLE
                    tvHasPay.visibility = View.GONE
                    tvDuration.visibility = View.VISIBLE
                    tvMoney.text = "- ¥${item.fee}"
                }
            }

        }
    }
}
