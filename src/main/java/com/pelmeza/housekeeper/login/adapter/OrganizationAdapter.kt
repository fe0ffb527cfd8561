package com.pelmeza.housekeeper.login.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemDdLoginChooseOrganizationBinding
import com.pelmeza.housekeeper.entity.response.OrganizationBean

/**
 * One row per organization offered for DingTalk login: its logo, its name, and a check mark on the
 * chosen one (chooseFlag).
 */
class OrganizationAdapter :
    BaseQuickAdapter<OrganizationBean, BaseDataBindingHolder<ItemDdLoginChooseOrganizationBinding>>(
        R.layout.item_dd_login_choose_organization
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemDdLoginChooseOrganizationBinding>, item: OrganizationBean) {
        holder.dataBinding?.apply {
            tvOrgName.text = item.name
            ivRight.visibility = if (item.chooseFlag) View.VISIBLE else View.INVISIBLE
            Glide.with(ivOrgLogo).load(item.logo).into(ivOrgLogo)
        }
    }
}
