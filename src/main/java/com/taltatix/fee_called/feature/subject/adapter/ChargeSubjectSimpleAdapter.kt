/*
 * Renders ChargeSubjectBean items in the search-record row layout, differing from
 * ChargeSubjectAdapter only in layout and binding class.
 */
package com.taltatix.fee_called.feature.subject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeContentBinding
import com.taltatix.fee_called.entity.response.ChargeSubjectBean

class ChargeSubjectSimpleAdapter : BaseQuickAdapter<ChargeSubjectBean, BaseDataBindingHolder<FeeContentBinding>>(R.layout.fee_called_item_charge_subject_search_record) {

    /**
     * convert runs for recycled rows too, so the text is always replaced with the current item's
     * name.
     */
    override fun convert(holder: BaseDataBindingHolder<FeeContentBinding>, item: ChargeSubjectBean) {
        holder.dataBinding?.tvContent?.text = item.chargeItemName
    }
}
