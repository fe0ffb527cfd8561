/*
 * Binds each department-account row: the account label is the fixed prefix followed by ierpUser,
 * or by nothing when that is null, and the department text comes from deptNameShow() on the same
 * item.
 */
package com.pelmeza.housekeeper.main.service.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.UserErpDeptInfoBean
import com.pelmeza.housekeeper.databinding.ItemErpStaffDeptBinding

@SuppressLint("SetTextI18n")
class ErpDeptStaffAdapter :  BaseQuickAdapter<UserErpDeptInfoBean, BaseDataBindingHolder<ItemErpStaffDeptBinding>>(R.layout.item_erp_staff_dept){
    override fun convert(
        holder: BaseDataBindingHolder<ItemErpStaffDeptBinding>,
        item: UserErpDeptInfoBean
    ) {
        // A holder without a binding leaves the row as it was.
        holder.dataBinding?.let {
            it.accountText.text = "帐号："+(item.ierpUser ?: "")
            it.deptText.text =  item.deptNameShow()
        }
    }
}
