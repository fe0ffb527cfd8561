/*
 * Binds a birthday wish task to an approval row with its number, user, house, staff, apply time
 * and approval status. Nullable text fields fall back to empty text, so old values never stay on
 * recycled rows.
 */
package com.taltatix.birthday_wish.feature.cancel.approvallist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.CancelApprovalItemBinding
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.util.BirthdayWishFormatter

class CancelApprovalAdapter :
    BaseQuickAdapter<BirthdayWishTaskBean, BaseDataBindingHolder<CancelApprovalItemBinding>>(
        AppResources.Layout2.itemCancelApproval
    ) {
    override fun convert(holder: BaseDataBindingHolder<CancelApprovalItemBinding>, item: BirthdayWishTaskBean) {
        holder.dataBinding?.apply {
            number.text = item.number
            userName.text = item.userName.orEmpty()
            houseDisplayName.text = item.houseDisplayName.orEmpty()
            // A null, empty or whitespace-only staff name shows a dash instead of a blank cell.
            staffName.text = item.staffName?.trim().orEmpty().ifBlank { "—" }
            cancelApplyTime.text = item.cancelApplyTime.orEmpty()
            // The label and its background both come from the same approvalStatus through
            // BirthdayWishFormatter, so they always agree.
            approvalStatus.text = BirthdayWishFormatter.approvalStatusText(item.approvalStatus)
            approvalStatus.setBackgroundResource(BirthdayWishFormatter.statusBackgroundRes(item.approvalStatus))
        }
    }
}
