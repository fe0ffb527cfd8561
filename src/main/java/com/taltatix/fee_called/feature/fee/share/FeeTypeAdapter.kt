/*
 * Binds each fee entry, a name and value pair, into one row of the
 * fee_called_item_property_fee_share layout, showing the name and a ￥-prefixed amount.
 */
package com.taltatix.fee_called.feature.fee.share

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeTypePriceBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.PriceFormatter

class FeeTypeAdapter(listData: MutableList<NameAndValueBean>) :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<FeeTypePriceBinding>>(
        R.layout.fee_called_item_property_fee_share,
        listData
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeTypePriceBinding>, item: NameAndValueBean) {
        // dataBinding is nullable on the holder; when it is null the row is left unbound instead
        // of failing.
        holder.dataBinding?.run {
            tvFeeTypeName.text = item.name
            // The raw value goes through PriceFormatter.formatAmount before the ￥ sign is
            // prepended.
            tvPrice.text = "￥".plus(PriceFormatter.formatAmount(item.value))
        }
    }
}
