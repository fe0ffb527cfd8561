package com.taltatix.business_opportunity.feature.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R2
import com.taltatix.business_opportunity.binding.CompanyContactBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean

/**
 * Editable list of contact or intermediary entries. The watchers write edits straight back into
 * each bean, so the adapter's data holds the current input.
 */
class ContactUserAdapter : BaseQuickAdapter<BusinessOpportunityContactUserBean, BaseDataBindingHolder<CompanyContactBinding>>(R2.Layout2.item_contact_user) {
    init {
        // Taps on mTvDelete are delivered through the adapter's child-click listener.
        addChildClickViewIds(R2.Id.mTvDelete)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<CompanyContactBinding>, item: BusinessOpportunityContactUserBean) {
        with(holder.dataBinding) {
            this?.apply {
                mEtContactPerson.setText(item.contactName)
                mEtContactTel.setText(item.contactPhone)
                mEtCompanyName.setText(item.contactCompany)
                mEtPosition.setText(item.contactPosition)
                mEtEmail.setText(item.contactEmail)
                mEtRemark.setText(item.remark)
                // Labels are numbered from 1 by layout position. For example, a contact-type item
                // at row 0 reads 联系人1.
                val i = holder.layoutPosition
                if (item.isContactType()) {
                    contactLabel.text = "联系人" + (i + 1)
                    deletePersonText.text = "删除联系人"
                } else {
                    contactLabel.text = "中间人" + (i + 1)
                    deletePersonText.text = "删除中间人"
                }
                // Each watcher holds this row's item, so typing in a field updates that bean's
                // matching property.
                mEtContactPerson.addTextChangedListener(ContactNameWatcher(item))
                mEtContactTel.addTextChangedListener(ContactPhoneWatcher(item))
                mEtCompanyName.addTextChangedListener(ContactCompanyWatcher(item))
                mEtPosition.addTextChangedListener(ContactPositionWatcher(item))
                mEtEmail.addTextChangedListener(ContactEmailWatcher(item))
                mEtRemark.addTextChangedListener(ContactRemarkWatcher(item))
            }
        }
    }
}
