/*
 * Binds each house row's display name into the member_item layout, showing the full name and, when
 * present, the owner name in parentheses.
 */
package com.taltatix.house.feature.house.allcontracts.search

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.house.HouseResources
import com.taltatix.house.binding.MemberItemBinding
import com.taltatix.house.entity.response.HouseBeanV2

class AllContactsSearchAdapter :
    BaseQuickAdapter<HouseBeanV2, BaseDataBindingHolder<MemberItemBinding>>(HouseResources.Layout.member_item) {
    override fun convert(
        holder: BaseDataBindingHolder<MemberItemBinding>,
        item: HouseBeanV2
    ) {
        holder.dataBinding?.apply {
            // A null fullName becomes empty. For example, fullName "A-101" with ownerName "Owner"
            // shows "A-101(Owner)"; an empty or null owner adds nothing.
            var outputName = item.fullName ?: ""
            if (!TextUtils.isEmpty(item.ownerName)) {
                outputName += "(${item.ownerName})"
            }
            userName.setText(outputName)
        }
    }
}
