/*
 * Binds the rows of the chosen-staff edit list: each row shows the staff name and full department
 * name. It registers mViewRemove as a child view so that taps reach the item-child click listener,
 * which BusinessEditChooseUserDialog installs.
 */
package com.taltatix.baseui.comm.org.adapter

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.UserItemBinding

class BusinessOpportunityOrgEditChooseUserAdapter
    : BaseQuickAdapter<ContactListBean.StaffBean, BaseDataBindingHolder<UserItemBinding>>(R.layout.item_business_opportunity_select_user_edit) {

    init {

        addChildClickViewIds(R.id.mViewRemove)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<UserItemBinding>, item: ContactListBean.StaffBean) {
        holder.dataBinding?.let {
            it.tvUserName.text = item.staffName
            // The department line is made visible on every bind, whatever state the recycled view
            // was left in.
            it.mTvDeptName.visibility =  View.VISIBLE
            it.mTvDeptName.text = item.deptFullName()
        }
    }

}
