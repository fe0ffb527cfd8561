package com.taltatix.business_opportunity.feature.adapter

import android.annotation.SuppressLint
import android.text.TextWatcher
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
                // A recycled row still holds the watchers of the item it showed before; they are
                // dropped first so the setText calls below do not write into that earlier bean.
                listOf(mEtContactPerson, mEtContactTel, mEtCompanyName, mEtPosition, mEtEmail, mEtRemark).forEach { et -> (et.tag as? TextWatcher)?.let(et::removeTextChangedListener) }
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
                // matching property. The field's tag keeps it for removal at the next bind.
                mEtContactPerson.addTextChangedListener(ContactNameWatcher(item).also { mEtContactPerson.tag = it })
                mEtContactTel.addTextChangedListener(ContactPhoneWatcher(item).also { mEtContactTel.tag = it })
                mEtCompanyName.addTextChangedListener(ContactCompanyWatcher(item).also { mEtCompanyName.tag = it })
                mEtPosition.addTextChangedListener(ContactPositionWatcher(item).also { mEtPosition.tag = it })
                mEtEmail.addTextChangedListener(ContactEmailWatcher(item).also { mEtEmail.tag = it })
                mEtRemark.addTextChangedListener(ContactRemarkWatcher(item).also { mEtRemark.tag = it })
            }
        }
    }
}
