/*
 * Extends the base work-order record row so that, after the base binding, it shows or hides an
 * overtime tip. The tip's text, background, text color and start icon depend on whether the record
 * is already overtime or only close to it. The values come from the record's getOvertimeShowInfo
 * result.
 */
package com.taltatix.ticket.feature.list.mydeal

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderRecordBinding2 as WorkOrderRecordBinding
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.list.WorkOrderRecordAdapter
import com.pelmeza.basecore.ext.setDrawableStart
import com.pelmeza.basecore.ext.setTextColorRes

/**
 * 工单已超时、将超时记录信息
 * */
class WorkOrderOvertimeRecordAdapter : WorkOrderRecordAdapter() {

    override fun convert(
        holder: BaseDataBindingHolder<WorkOrderRecordBinding>,
        item: WorkOrderRecordBean
    ) {
        // The base binding runs first, so the tip settings below are applied on top of whatever
        // the parent adapter set on the same binding.
        super.convert(holder, item)
        holder.dataBinding?.apply {
            val overtimeShowInfo = item.getOvertimeShowInfo(context)
            // Rows are recycled, so the else branch must hide the tip explicitly. Otherwise a tip
            // bound for an earlier record could stay visible on this one.
            if (overtimeShowInfo.isShow) {
                tvOverTimeTip.isVisible = true
                tvOverTimeTip.text = overtimeShowInfo.desc //超时信息展示
                // Background, text color and start icon are each replaced in both branches, so a
                // recycled row never keeps the other state's styling.
                if (overtimeShowInfo.isOvertime) { //超时
                    tvOverTimeTip.setBackgroundResource(R.drawable.ticket_shape_overtime_tip_bg)
                    tvOverTimeTip.setTextColorRes(R.color.ticket_overtime_tip_text)
                    tvOverTimeTip.setDrawableStart(R.mipmap.ticket_ic_overtime)
                } else { //将超时
                    tvOverTimeTip.setBackgroundResource(R.drawable.ticket_shape_near_overtime_tip_bg)
                    tvOverTimeTip.setTextColorRes(R.color.ticket_near_overtime_tip_text)
                    tvOverTimeTip.setDrawableStart(R.mipmap.ticket_ic_near_overtime)
                }
            } else {
                tvOverTimeTip.isVisible = false
            }
        }
    }
}
