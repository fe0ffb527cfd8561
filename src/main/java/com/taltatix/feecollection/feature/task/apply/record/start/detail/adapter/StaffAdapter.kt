/*
 * Binds each staff record to one row of the audit_user_setting layout, showing name and phone as
 * that row's second text.
 */
package com.taltatix.feecollection.feature.task.apply.record.start.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.AuditUserSettingBinding
import com.pelmeza.basecore.entity.response.AppStaffBaseInfoBean

/**
 * 员工适配器
 */
class StaffAdapter : BaseQuickAdapter<AppStaffBaseInfoBean, BaseDataBindingHolder<AuditUserSettingBinding>>(
    R.layout.audit_user_setting
) {
    override fun convert(holder: BaseDataBindingHolder<AuditUserSettingBinding>, item: AppStaffBaseInfoBean) {
        // Name and phone are joined by one space; a null binding or view skips the update
        // silently.
        holder.dataBinding?.auditUserSetting?.setSecondText("${item.staffName} ${item.staffPhone}")
    }
}
