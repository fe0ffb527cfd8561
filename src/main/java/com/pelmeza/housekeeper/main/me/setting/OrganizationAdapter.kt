/*
 * Shows each UserOrgItemBean as one row of a dialog list, setting the organization name and
 * showing the check mark only for items whose checked flag is true.
 */
package com.pelmeza.housekeeper.main.me.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.UserOrgItemBean

class OrganizationAdapter : BaseQuickAdapter<UserOrgItemBean, BaseViewHolder>(R.layout.item_dialog_change_house_status) {

    override fun convert(holder: BaseViewHolder, item: UserOrgItemBean) {
        holder.setText(R.id.name, item.organizationName)
        holder.setVisible(com.mobile.auth.R.id.checked, item.checked)
    }
}
