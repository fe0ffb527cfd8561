/*
 * Binds each linked-house bill-overview item into a row of the fee-detail layout. The full bind
 * reads the item and also the item before it in the adapter data, to decide whether the
 * linked-house label appears. Year amounts decide which bill blocks and dividers are visible, and
 * members are listed with masked names. A partial bind with payload 1 refreshes only the selection
 * indicator, so a checked-state change can skip the full rebind.
 */
package com.taltatix.fee_called.feature.linkedhouse

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeCalledFeeDetailBinding
import com.taltatix.fee_called.entity.response.PayCalledBillMultiOverviewBean
import com.pelmeza.basecore.util.PriceFormatter
import app.common.util.SpanBuilder
import app.ui.maskName

class LinkedHouseAdapter : BaseQuickAdapter<PayCalledBillMultiOverviewBean, BaseDataBindingHolder<FeeCalledFeeDetailBinding>>(
    ResourceIds.LayoutIds.fee_called_fee_detail
) {

    init {
        // Registering this id is what routes taps on the bill-detail link to the adapter's child-click
        // listener.
        addChildClickViewIds(com.taltatix.fee_called.R.id.mTvBillDetail)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeCalledFeeDetailBinding>, item: PayCalledBillMultiOverviewBean) {
        holder.dataBinding?.let { dataBinding ->

            holder.layoutPosition.let {
                // A main-house row never shows the linked-house label. Any other row shows it only
                // at position 0 or when the row just before it is a main house. For example,
                // [main, linked, linked] shows the label only at position 1.
                if (item.mainHouseValue()) {
                    dataBinding.linkedHouseText.isVisible = false
                } else {
                    if (it == 0) {
                        dataBinding.linkedHouseText.isVisible = true
                    } else {
                        // The previous item is read from the adapter's data list at index
                        // layoutPosition - 1, so this check depends on that position matching the
                        // item's index in data.
                        val beforePosition = data[it - 1]
                        if (beforePosition.mainHouseValue()) {
                            dataBinding.linkedHouseText.isVisible = true
                        } else {
                            dataBinding.linkedHouseText.isVisible = false
                        }
                    }
                }
            }


            //房号信息
            dataBinding.houseNameText.text = item.houseName

            //房号选择
            dataBinding.chooseFlag.isSelected = item.checkFlag

            //计算是否有值
            val currentFeeAmountNumber = item.currentYear?.billAmount?.toDouble() ?: 0.0
            // A missing year or a missing amount counts as 0.0, and a zero amount hides that
            // year's bill block below.
            val previousFeeAmountNumber = item.previousYear?.billAmount?.toDouble() ?: 0.0
            val futureFeeAmountNumber = item.futureYear?.billAmount?.toDouble() ?: 0.0

            dataBinding.currentYearBillLayout.isVisible = currentFeeAmountNumber != 0.0
            dataBinding.previewYearBillLayout.isVisible = previousFeeAmountNumber != 0.0
            dataBinding.futureBillLayout.isVisible = futureFeeAmountNumber != 0.0

            // The dividers follow only the previous-year and future-year amounts, so a row with
            // only a current-year amount shows neither divider.
            dataBinding.divideView1.isVisible = previousFeeAmountNumber != 0.0
            dataBinding.divideView2.isVisible = futureFeeAmountNumber != 0.0

            //年度账单
            dataBinding.currentFeeAmountText.text = "${'￥'}${PriceFormatter.formatAmount(item.currentYear?.billAmount ?: "")}"

            //上一年账单
            dataBinding.previousFeeAmountText.text = "${'￥'}${PriceFormatter.formatAmount(item.previousYear?.billAmount ?: "")}"

            //未来账单
            dataBinding.futureFeeAmountText.text = "${'￥'}${PriceFormatter.formatAmount(item.futureYear?.billAmount ?: "")}"

            //关联成员
            if (item.houseUserList == null || item.houseUserList.isEmpty()) {
                dataBinding.membersText.isVisible = false
            } else {
                dataBinding.membersText.isVisible = true
                // count stops appending after five members. With seven members, the first five are
                // shown as relation label plus masked name, and the size check below then adds the
                // trailing "...等".
                var count = 1
                val builder = SpanBuilder.init(context)
                for (tempItem in item.houseUserList) {
                    if (count <= 5) {
                        builder
                            .text("${tempItem.relationType?.name ?: ""}：").foregroundColor(ResourceIds.ColorIds.relation_label_color)
                            .text((tempItem.realName ?: "").maskName() + "   ").foregroundColor(ResourceIds.ColorIds.member_text_color)
                        count++
                    }
                }

                if (item.houseUserList.size > 5) {
                    builder.text("...等").foregroundColor(ResourceIds.ColorIds.member_text_color)
                }

                dataBinding.membersText.text = builder.build()
            }
        }
    }


    /**
     * The base convert runs first. Among the payloads, only the value 1 is handled, and it updates
     * only chooseFlag from checkFlag; any other payload value changes nothing here.
     */
    override fun convert(holder: BaseDataBindingHolder<FeeCalledFeeDetailBinding>, item: PayCalledBillMultiOverviewBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { dataBinding ->
            payloads.forEach {
                when (it) {
                    1 -> {
                        //房号选择
                        dataBinding.chooseFlag.isSelected = item.checkFlag

                    }
                }
            }
        }
    }
}
