/*
 * Lists chosen departments by name, each with a delete view whose taps go to the child-click
 * listener.
 */
package com.taltatix.baseui.comm.dept.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.DeptDeleteBinding

class AppOrgEditChooseDeptAdapter()
    : BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<DeptDeleteBinding>>(AppResources.Layout2.orgEditChooseDeptItem) {

    init {
        addChildClickViewIds(AppResources.Id.deleteView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DeptDeleteBinding>, item: ContactListBean) {
        holder.dataBinding?.apply {
            deptNameTv.text = item.name
        }
    }

}
