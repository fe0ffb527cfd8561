/*
 * Binds each BirthdayWishTaskBean to an item_cancel_record row. Number, employee name, house and
 * audit staff are copied as they are. The status text and its background both come from
 * BirthdayWishFormatter, the same calls the detail screen uses.
 */
package com.taltatix.birthday_wish.feature.cancel.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.birthday_wish.R
import com.taltatix.birthday_wish.databinding.ItemCancelRecordBinding
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.util.BirthdayWishFormatter

class CancelRecordAdapter : BaseQuickAdapter<BirthdayWishTaskBean, BaseDataBindingHolder<ItemCancelRecordBinding>>(R.layout.item_cancel_record) {

    override fun convert(holder: BaseDataBindingHolder<ItemCancelRecordBinding>, item: BirthdayWishTaskBean) {
        // Without a binding the row is left unfilled.
        val binding = holder.dataBinding ?: return
        with(binding) {
            tvApplyNo.text = item.number
            tvEmployeeName.text = item.userName
            tvHouse.text = item.houseDisplayName
            tvAuditStaff.text = item.auditStaffName
            tvApproveStatus.text = BirthdayWishFormatter.approvalStatusText(item.approvalStatus)
            tvApproveStatus.setBackgroundResource(BirthdayWishFormatter.statusBackgroundRes(item.approvalStatus))
        }
    }
}
