/*
 * Binds each User row of the member list: one line joins the real name, phone and relation type
 * name, each blank when null, and the other shows either the expired label or the expiry value.
 */
package com.taltatix.baseui.comm.house.user.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.ValidDateUserInfoBinding

/*
* 选择关联成员 adapter
* */
class AddReportChooseHouseMemberItemAdapter(data: MutableList<User>) : BaseQuickAdapter<User, BaseDataBindingHolder<ValidDateUserInfoBinding>>(AppResources.Layout2.valid_date_user_info, data) {
    override fun convert(holder: BaseDataBindingHolder<ValidDateUserInfoBinding>, item: User) {
        holder.dataBinding?.apply {
            userInfoLayout.setRightText("${item.realName ?: ""} ${item.phone ?: ""} (${item.relationType?.name
                ?: ""})")
            // Only an explicit true counts as expired; null or false falls through to expireAt,
            // which shows blank when null.
            if (item.expired == true) {
                validDateLayout.setRightText("已过期")
            } else {
                validDateLayout.setRightText("${item.expireAt ?: ""}")
            }
        }
    }
}
