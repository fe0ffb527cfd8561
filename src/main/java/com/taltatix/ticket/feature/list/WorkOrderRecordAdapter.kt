/*
 * Binds WorkOrderRecordBean rows into the work_order_record data-binding layout used by the list
 * fragment. Rows are recycled, so convert first resets every view it may change: it hides the
 * operator views and the overtime tip and clears the type text, type drawable and person label. It
 * then fills those views from the item, so nothing from a previous row carries over. The order
 * type value chooses the type label, its color and drawable, and the person label.
 */
package com.taltatix.ticket.feature.list

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderRecordBinding2 as WorkOrderRecordBinding
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.pelmeza.basecore.ext.setBackgroundColorWithRadius
import com.pelmeza.basecore.ext.setCompoundDrawables
import com.pelmeza.basecore.ext.setTextColorRes

/**
 *描述: 工单列表
 **/
open class WorkOrderRecordAdapter : BaseQuickAdapter<WorkOrderRecordBean, BaseDataBindingHolder<WorkOrderRecordBinding>>(R.layout.work_order_record) {

    /**
     * Registers the four operator view ids, so taps on them go to the adapter's child click
     * listener rather than to the row click.
     */
    init {
        addChildClickViewIds(
            R.id.mTvOperator1,
            R.id.mTvOperator2,
            R.id.mTvOperator3,
            R.id.mTvOperator4
            )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<WorkOrderRecordBinding>, item: WorkOrderRecordBean) {
        holder.dataBinding?.apply {
            itemBean = item

            tvCustomTicketFlag.visibility = if (item.isCustomTicket()) View.VISIBLE else View.GONE
            tvOverTimeTip.visibility = View.GONE

            tvOperator1.visibility = View.GONE
            tvOperator2.visibility = View.GONE
            tvOperator3.visibility = View.GONE
            tvOperator4.visibility = View.GONE
            tvAddress.text = item.address
            state.text = item.getOrderStateTextShow()
            // An empty state text hides the badge. The badge background color is set in both
            // cases, from getOrderStateTextColor with a 12.5 radius.
            if(TextUtils.isEmpty(item.getOrderStateTextShow())){
                state.visibility = View.GONE
            }else{
                state.visibility = View.VISIBLE
            }
            // 按状态颜色动态设置圆角背景
            state.setBackgroundColorWithRadius(ContextCompat.getColor(context,item.getOrderStateTextColor()), 12.5F)

            tvOrderType.text = ""
            tvOrderType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            idReportPerson.text = ""
            if(TextUtils.isEmpty(item.orderTypeValue)){
                // Returning here skips the type section, so tvOrderType and idReportPerson stay
                // cleared.
                return
            }
            // "2" and "3" share the repair look with the reporter label, and "1" gets the inspect
            // look with the creator label. Any other value leaves the type text and person label
            // cleared.
            when (item.orderTypeValue){
                "2","3"-> {
                    tvOrderType.setText(R.string.kq_billType_reapir);
                    tvOrderType.setTextColorRes(R.color.color_order_type_repair);
                    idReportPerson.setText(R.string.kq_reporter);
                    tvOrderType.setCompoundDrawables(R.drawable.ic_order_type_repair);

                }
                "1"-> {
                    tvOrderType.setText(R.string.kq_billType_inspect);
                    tvOrderType.setTextColorRes(R.color.color_order_type_inspect);
                    tvOrderType.setCompoundDrawables(R.drawable.ic_order_type_inspect);
                    idReportPerson.setText(R.string.kq_creator);
                }
            }

        }

    }
}
