/*
 * Binds each cancel reason to a row that shows its name and a checkbox mirroring the item's
 * checkState. Because the box ignores taps, the checked state shown always comes from the data.
 */
package com.taltatix.birthday_wish.feature.cancel.apply.reason

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.CancelReasonItemBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class CancelReasonAdapter :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<CancelReasonItemBinding>>(
        AppResources.Layout2.itemCancelReason
    ) {
    override fun convert(holder: BaseDataBindingHolder<CancelReasonItemBinding>, item: NameAndValueBean) {
        holder.dataBinding?.apply {
            nameText.text = item.name
            // checkState is read on every bind, so a recycled row shows its current item's state.
            checkBox.isChecked = item.checkState
            // Taps go to the row, whose click listener keeps checkState and the boxes in step.
            checkBox.isClickable = false
        }
    }
}
