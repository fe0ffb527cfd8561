/*
 * Fills one house_owner_info row per FeeCollectionAssistListBean. The house name, creator name and
 * phone, apply time and remark go into the row's fields. A status badge is shown only for
 * cancelled or replied items.
 */
package com.taltatix.feecollection.feature.task.assistant.receive.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.HouseOwnerInfoBinding
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean
import com.pelmeza.basecore.ext.setCornerBackground

class AssistListAdapter :
    BaseQuickAdapter<FeeCollectionAssistListBean, BaseDataBindingHolder<HouseOwnerInfoBinding>>(R.layout.house_owner_info) {
    override fun convert(holder: BaseDataBindingHolder<HouseOwnerInfoBinding>, item: FeeCollectionAssistListBean) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.run {
            tvHouseName.text = item.houseName
            srlHouseOwner.setSecondText(item.createdName)
            srlOwnerPhone.setSecondText(item.createdPhone)
            srlCreateTime.setSecondText(item.applyAt)
            srlDesc.setSecondText(item.remark)
            // Cancellation is checked first, so an item that is both cancelled and replied shows
            // only the cancelled badge, in its colour and with 4f corners.
            if (item.cancelFlag()) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "已撤回"
                tvStatus.setCornerBackground(ContextCompat.getColor(context, R.color.color_status_canceled), 4f)
            } else if (item.hasReply()) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "已回复"
                tvStatus.setCornerBackground(ContextCompat.getColor(context, R.color.color_status_replied), 4f)
            } else {
                // The badge must be hidden explicitly because recycled holders keep the visibility
                // and text from the item they showed before.
                tvStatus.visibility = View.GONE
            }
        }
    }

}
