/*
 * Binds each AbnormalHouseMemberBean to one row of the member picker: the check icon's selected
 * state mirrors isChoose and the label shows nameShow(). The adapter keeps no selection state;
 * ChooseMemberDialog changes the flags and refreshes it.
 */
package com.pelmeza.housekeeper.main.service.abnormal.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemAbnormalTaskOwnerMemberBinding
import com.pelmeza.housekeeper.entity.response.AbnormalHouseMemberBean

/**
 * @desc: 异常任务-选择业户-Adapter
 */
class MemberAdapter :
    BaseQuickAdapter<AbnormalHouseMemberBean, BaseDataBindingHolder<ItemAbnormalTaskOwnerMemberBinding>>(
        R.layout.item_abnormal_task_owner_member
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAbnormalTaskOwnerMemberBinding>,
        item: AbnormalHouseMemberBean
    ) {
        // Skips binding when the holder has no data binding.
        val binding = holder.dataBinding ?: return
        binding.ivCheckFlag.isSelected = item.isChoose
        binding.tvContent.text = item.nameShow()
    }
}
