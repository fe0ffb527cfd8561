/*
 * Binds one work-order row on top of the base record adapter. It adds a status label and action
 * buttons that depend on both the order status and the permission flags passed in. Each row first
 * hides the first three action views, then shows each one only when its permission is granted and
 * the status code matches. The status value is a string, so it is compared with the enum codes
 * turned into strings.
 */
package com.taltatix.ticket.feature.list.allorder

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderRecordBinding2 as WorkOrderRecordBinding
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.list.WorkOrderRecordAdapter

class WorkOrderListAdapter(
    ticketSendPermission: Boolean,
    ticketUnDelayPermission: Boolean,
    ticketUnPendingPermission: Boolean,
    ticketManHourConfirmPermission: Boolean,
) : WorkOrderRecordAdapter() {
    /**
     * The four permission flags are fixed for the adapter's lifetime; a change in permission needs
     * a new adapter.
     */
    private val sendPermission = ticketSendPermission
    private val unDelayPermission = ticketUnDelayPermission
    private val unPendingPermission = ticketUnPendingPermission
    private val manHourConfirmPermission = ticketManHourConfirmPermission

    override fun convert(holder: BaseDataBindingHolder<WorkOrderRecordBinding>, item: WorkOrderRecordBean) {
        super.convert(holder, item)
        holder.dataBinding?.run {
            // Rows are recycled, so these views are hidden on every bind before any are shown
            // again.
            tvOperator1.setVisibility(View.GONE)   //派单
            tvOperator2.setVisibility(View.GONE)   //延期 挂单
            tvOperator3.setVisibility(View.GONE)
            state.text = item.getAllOrderStateTextShow()
            // When the order has no status value, only the state text is set and the action views
            // hidden above stay hidden.
            item.orderStatus?.value?.let { value ->
                if (sendPermission) {   //派单权限
                    tvOperator1.setText(R.string.ticket_send_order)
                    /**
                     * 状态为待派单、待接单
                     */
                    tvOperator1.setVisibility(
                        if (TextUtils.equals(value, WorkOrderStatusEnum.CREATE.code.toString()) ||
                                TextUtils.equals(
                                    value,
                                    WorkOrderStatusEnum.SEND.code.toString()
                                )
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        })
                }


                // The un-delay and un-pending blocks both write tvOperator2. If both conditions
                // matched, the un-pending text would overwrite the other.
                if (unDelayPermission) {   //延期权限
                    // Un-delay is offered only for orders in DELAY status.
                    if (TextUtils.equals(value, WorkOrderStatusEnum.DELAY.code.toString())) {
                        tvOperator2.setVisibility(View.VISIBLE)
                        tvOperator2.setText(R.string.ticket_un_delay)
                    }
                }
                if (unPendingPermission) {   //挂单权限
                    // Un-pending is offered only for orders in PENDING status.
                    if (TextUtils.equals(value, WorkOrderStatusEnum.PENDING.code.toString())) {
                        tvOperator2.setVisibility(View.VISIBLE)
                        tvOperator2.setText(R.string.ticket_un_pending)
                    }
                }
                //人工费用确认
                if (TextUtils.equals(value, WorkOrderStatusEnum.CONFIRM.code.toString()) && manHourConfirmPermission) {
                    tvOperator4.setVisibility(if (!item.hasConfirm()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    })
                } else {
                    tvOperator4.setVisibility(View.GONE)
                }
            }

        }
    }
}
