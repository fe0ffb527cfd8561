/*
 * Binds the department list of the internal contact book, showing each department's name and a
 * head count that also shows how many of its members are chosen.
 */
package com.pelmeza.housekeeper.main.communication.contact.adapter

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.databinding.ContractDeptItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 内部通讯录之科室列表
 */
class InternalContractDeptAdapter :
        BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<ContractDeptItemBinding>>(R.layout.item_internal_contract_dept) {
    @SuppressLint("SetTextI18n")
    override fun convert(
            holder: BaseDataBindingHolder<ContractDeptItemBinding>,
            item: ContactListBean
    ) {
        // No row content is set if the holder has no binding.
        holder.dataBinding?.let { binding ->
            binding.deptName.text = item.name

            val selectedCount = item.memberChooseCount
            val totalCount = item.staffCount

            // The chosen count shows only when both numbers are nonzero: 0 chosen of 10 shows （10）
            // in black, while 2 of 10 shows （2/10） in the highlight color.
            if (totalCount == 0 || selectedCount == 0) {
                binding.deptNum.text = "（$totalCount）"
                binding.deptNum.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                binding.deptNum.text = "（${selectedCount}/$totalCount）"
                binding.deptNum.setTextColor(ContextCompat.getColor(context, R.color.global_light_color))
            }
        }
    }
}
