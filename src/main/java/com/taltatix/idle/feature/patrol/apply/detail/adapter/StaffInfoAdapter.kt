/*
 * Binds each AppStaffBaseInfoBean into a setting_audit row, showing the staff name and phone,
 * separated by a space, as the row's second text.
 */
package com.taltatix.idle.feature.patrol.apply.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.R
import com.taltatix.idle.binding.SettingAuditBinding
import com.pelmeza.basecore.entity.response.AppStaffBaseInfoBean

class StaffInfoAdapter : BaseQuickAdapter<AppStaffBaseInfoBean, BaseDataBindingHolder<SettingAuditBinding>>(R.layout.setting_audit){
    var leftText:String = "";

    override fun convert(holder: BaseDataBindingHolder<SettingAuditBinding>, item: AppStaffBaseInfoBean) {
        holder.dataBinding?.apply {
            // An empty leftText leaves the layout's own left label untouched, so assign leftText
            // before the list binds for it to show.
            if (leftText.isNotEmpty()){
                auditUserLayout.setLeftText(leftText)
            }
            auditUserLayout.setSecondText("${item.staffName} ${item.staffPhone}")
        }
    }
}
