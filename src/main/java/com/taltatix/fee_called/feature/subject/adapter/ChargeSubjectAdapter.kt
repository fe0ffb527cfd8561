/*
 * Binds ChargeSubjectBean items into the choose-charge-subject row layout, showing each item's
 * chargeItemName in the tvContent view.
 */
package com.taltatix.fee_called.feature.subject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeContentBinding2
import com.taltatix.fee_called.entity.response.ChargeSubjectBean

class ChargeSubjectAdapter:BaseQuickAdapter<ChargeSubjectBean, BaseDataBindingHolder<FeeContentBinding2>>(
    R.layout.fee_called_item_choose_charge_subject) {
    override fun convert(holder: BaseDataBindingHolder<FeeContentBinding2>,
                         item: ChargeSubjectBean) {
        // dataBinding is nullable, so the safe calls leave a row unchanged rather than throwing
        // when no binding exists.
        val binding=holder.dataBinding
        binding?.tvContent?.text=item.chargeItemName
    }

}
