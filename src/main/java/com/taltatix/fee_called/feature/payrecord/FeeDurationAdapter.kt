/*
 * Binds each fee-duration entry of an order detail into one row of the fee_remark_item layout. It
 * fills the charge item name, its duration text and its remark, and shows the remark group only
 * when there is a remark to show.
 */
package com.taltatix.fee_called.feature.payrecord

import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeRemarkItemBinding
import com.taltatix.fee_called.entity.response.FeePayOrderDetailBean

class FeeDurationAdapter :
    BaseQuickAdapter<FeePayOrderDetailBean.FeeDurationBean, BaseDataBindingHolder<FeeRemarkItemBinding>>(
        ResourceIds.LayoutIds.fee_remark_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<FeeRemarkItemBinding>,
        item: FeePayOrderDetailBean.FeeDurationBean
    ) {
        // dataBinding can be null, and in that case the row is left unfilled.
        holder.dataBinding?.let {
            it.feeNameText.text = item.chargeItemName
            it.feeDurationText.text = item.getFeeDuration()
            it.remarkText.text = item.remarkInfo()
            // remarkInfo() is called a second time here rather than reusing the value set above. A
            // null or empty result hides the whole remark group instead of leaving a blank
            // labelled row.
            it.remarkGroup.isVisible = !TextUtils.isEmpty(item.remarkInfo())
        }
    }
}
