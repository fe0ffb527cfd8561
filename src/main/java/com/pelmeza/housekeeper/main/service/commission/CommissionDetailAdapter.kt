/*
 * Binds each commission detail record to one row of the commission list. The row shows the product
 * name, image, payment amount, rate, expected amount and actual amount, plus a settlement badge.
 * BaseQuickAdapter calls convert for every row it binds. The badge text and the level of its
 * background drawable both follow settlementYn.
 */
package com.pelmeza.housekeeper.main.service.commission

import android.widget.ImageView
import android.widget.TextView
import app.ui.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.CommissionDetailListResponse

/**
 * 佣金明细
 */
class CommissionDetailAdapter(data: MutableList<CommissionDetailListResponse>) :
    BaseQuickAdapter<CommissionDetailListResponse, BaseViewHolder>(R.layout.item_commission_detail_list, data) {

    override fun convert(holder: BaseViewHolder, item: CommissionDetailListResponse) {
        holder.setText(R.id.goodsName, item.skuName)
        holder.setText(R.id.feeTv, "¥${item.paymentPrice}")
        holder.setText(R.id.commissionTv, item.commissionRate.toString() + "%")
        holder.setText(R.id.percentage, "¥${item.expectPrice}")
        holder.setText(R.id.settlement, "¥${item.actualPrice}")
        val goodIv = holder.getView<ImageView>(R.id.goodIv)
        val state = holder.getView<TextView>(R.id.state)

        loadImage(goodIv.context, item.pictureUrl, goodIv)
        val drawable = state.background
        // Only the exact string "Y" counts as settled and sets drawable level 3. Any other value,
        // null included, shows 未结算 with level 1.
        if ("Y" == item.settlementYn) {
            holder.setText(R.id.state, "已结算")
            drawable.level = 3
        } else {
            holder.setText(R.id.state, "未结算")
            drawable.level = 1
        }
    }


}
