/*
 * Binds each assistance-request row in a list by copying the house name, apply time, replier,
 * owner and owner phone into the row's binding. It also sets a status badge. The badge shows the
 * withdrawn text when cancelFlag() is true, otherwise the replied text when hasReply() is true,
 * and otherwise it is hidden.
 */
package com.taltatix.feecollection.feature.task.assistant.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.HouseDetailBinding
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean
import com.pelmeza.basecore.ext.setRoundedBackground

class AssistListAdapter :
    BaseQuickAdapter<FeeCollectionAssistListBean, BaseDataBindingHolder<HouseDetailBinding>>(
        R2.LayoutIds.itemFeeCollectionAssist
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<HouseDetailBinding>,
        item: FeeCollectionAssistListBean
    ) {
        val dataBinding = holder.dataBinding
        // The holder may carry no binding, and in that case the row is left unfilled.
        if (dataBinding != null) {
            dataBinding.houseName.text = item.houseName
            dataBinding.createTimeLayout.setSecondText(item.applyAt)
            dataBinding.leaderNameLayout.setSecondText(item.replyName)
            dataBinding.houseOwnerLayout.setSecondText(item.ownerName)
            dataBinding.ownerPhoneLayout.setSecondText(item.ownerPhone)

            // Withdrawal is checked first, so an item that is both withdrawn and replied shows
            // only the withdrawn badge.
            if (item.cancelFlag()) {
                dataBinding.status.visibility = View.VISIBLE
                dataBinding.status.text = "已撤回"
                setRoundedBackground(
                    dataBinding.status,
                    ContextCompat.getColor(context, R2.ColorRes.colorStatusCanceled),
                    4f
                )
            } else if (item.hasReply()) {
                dataBinding.status.visibility = View.VISIBLE
                dataBinding.status.text = "已回复"
                setRoundedBackground(
                    dataBinding.status,
                    ContextCompat.getColor(context, R2.ColorRes.colorStatusReplied),
                    4f
                )
            } else {
                // Holders are recycled with the last badge text and color still set, so hiding the
                // badge here keeps a previous row's status off a row that has none.
                dataBinding.status.visibility = View.GONE
            }
        }
    }
}
