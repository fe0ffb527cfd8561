/*
 * Draws one row per NameAndValueBean in a single-choice list. The bean's checkState sets the
 * selected state of the row and its text and decides whether the check mark shows, and its name
 * fills the text.
 */
package com.taltatix.fee_called.feature.detail.cycle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeChooseItemBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class ChooseCycleAdapter :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<FeeChooseItemBinding>>(
        R.layout.fee_called_item_house_bill_detail_choose_duration
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<FeeChooseItemBinding>,
        item: NameAndValueBean
    ) {
        // When dataBinding is null the row is left unbound.
        holder.dataBinding?.run {
            clRootView.isSelected = item.checkState
            tvContent.isSelected = item.checkState
            ivChooseFlag.visibility =
                if (item.checkState) View.VISIBLE else View.GONE

            tvContent.text = item.name
        }

    }
}
