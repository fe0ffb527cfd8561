/*
 * Shows each chosen staff member as a one-character label taken from the staff name. It registers
 * mViewChooseUser as a child view so that taps on it reach the adapter's item-child click
 * listener.
 */
package com.taltatix.baseui.comm.org.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.ItemNameBinding

class BusinessOpportunityOrgChooseUserAdapter
    : BaseQuickAdapter<ContactListBean.StaffBean, BaseDataBindingHolder<ItemNameBinding>>(R.layout.item_business_opportunity_org_choose_user) {

    init {

        addChildClickViewIds(R.id.mViewChooseUser)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemNameBinding>, item: ContactListBean.StaffBean) {
        holder.dataBinding?.let {
            val operatorName = item.staffName
            // A null or empty name yields an empty label. Otherwise only the first character is
            // kept, so "Lee" shows "L".
            if (!TextUtils.isEmpty(operatorName)){
                it.tvName.text = operatorName?.subSequence(0, 1)
            }else{
                it.tvName.text = ""
            }
        }
    }

}
