/*
 * Binds each pay-called house member to an item_pay_called_member data-binding row, setting the
 * row root's selected state from the member's enableFlag and the adapter's fixed limited-user
 * flag.
 */
package com.taltatix.house.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.house.R
import com.taltatix.house.binding.PayCalledMemberBinding
import com.taltatix.house.entity.response.PayCalledHouseListBean

/**
 * With isLimitUser false every row is selected; with it true only rows whose enableFlag is true
 * are, so one disabled member in a limited list is unselected.
 */
class PayCalledHouseAdapter(private val isLimitUser: Boolean, list: MutableList<PayCalledHouseListBean.PayCalledHouseMemberBean>) : BaseQuickAdapter<PayCalledHouseListBean.PayCalledHouseMemberBean, BaseDataBindingHolder<PayCalledMemberBinding>>(R.layout.item_pay_called_member, list) {
    override fun convert(holder: BaseDataBindingHolder<PayCalledMemberBinding>, item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
        val payCalledMemberBinding: PayCalledMemberBinding? = holder.dataBinding
        // A holder without a binding is skipped and its row stays unbound.
        if (payCalledMemberBinding != null) {
            // Disabled members are only shown as unselectable for limited users
            payCalledMemberBinding.clRoot.setSelected(item.enableFlag || !isLimitUser)
            payCalledMemberBinding.setMember(item)
        }
    }
}
