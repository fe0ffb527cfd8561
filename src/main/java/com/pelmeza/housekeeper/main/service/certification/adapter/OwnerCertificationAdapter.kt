/*
 * Binds each owner-certification application to a list row. The row shows a relation-type badge
 * tinted with a colour the item chooses, the applicant's name and phone, the house name, the
 * serial number and the creation date. It also registers one child-click view id, so the hosting
 * screen gets taps on that view through the adapter's child-click listener.
 */
package com.pelmeza.housekeeper.main.service.certification.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setCornerBackground
import com.pelmeza.housekeeper.databinding.ItemOwnerCertificationBinding
import com.pelmeza.housekeeper.entity.response.OwnerCertificationApplyBean

class OwnerCertificationAdapter :
    BaseQuickAdapter<OwnerCertificationApplyBean, BaseDataBindingHolder<ItemOwnerCertificationBinding>>(R.layout.item_owner_certification) {

    init {
        addChildClickViewIds(R.id.mTvApplyUserName)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemOwnerCertificationBinding>, item: OwnerCertificationApplyBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            tvOwnerType.apply {
                text = item.relationType?.name
                // The badge colour resource comes from the item's getUserTypeBgColor() and is
                // resolved against the adapter's context, drawn with a 4f corner radius.
                setCornerBackground(
                    ContextCompat.getColor(this@OwnerCertificationAdapter.context, item.getUserTypeBgColor()),
                    4f
                )
            }
            // A null name or phone becomes an empty string, so a missing part shows as blank
            // rather than "null". Two spaces separate the name and the phone.
            tvApplyUserName.text = "${item.applicantName ?: ""}  ${item.applicantPhone ?: ""}"
            tvApplyHouseName.text = item.houseFullName
            tvApplyHouseSN.text = item.serialNumber
            tvApplyDate.text = item.createdAt
        }
    }

}
