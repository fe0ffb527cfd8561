/*
 * Binds one ticket row for the all-ticket list on top of the shared RecordAdapter binding,
 * choosing which operator buttons show from the ticket's status and the permission flags passed in
 * at construction. The state label is always set; the buttons then depend on the status string:
 * send for CREATE, un-delay for DELAY, un-pending for PENDING, each only if its permission flag is
 * true.
 */
package com.taltatix.elevator_ticket.list.allticket

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean
import com.taltatix.elevator_ticket.databinding.ElevatorTicketRecordBinding
import com.taltatix.elevator_ticket.record.RecordAdapter

class ElevatorAllTicketAdapter constructor(
    private val ticketSendPermission: Boolean,
    private val ticketUnDelayPermission: Boolean,
    private val ticketUnPendingPermission: Boolean,
    private val ticketManHourConfirmPermission: Boolean
) : RecordAdapter() {

    override fun convert(
        holder: BaseDataBindingHolder<ElevatorTicketRecordBinding>,
        item: ElevatorTicketRecordBean
    ) {
        // The base RecordAdapter binding runs first. The lines below then set the state text and
        // buttons on the same binding.
        super.convert(holder, item)
        holder.dataBinding?.run {
            // Holders are recycled, so all operator buttons are hidden first. operator3Text is
            // never shown here.
            operator1Text.visibility = View.GONE
            operator2Text.visibility = View.GONE
            operator3Text.visibility = View.GONE

            //工单状态
            stateText.text = item.getAllOrderStateTextShow()
            // With no status value the row keeps its state text but returns with every operator
            // button still hidden from the reset above.
            val status = item.orderStatus?.value ?: return
            //下发
            if (ticketSendPermission) {
                operator1Text.setText(R.string.elevator_ticket_send)
                // The label is set whenever the user may send, but the button only shows when the
                // status string equals the CREATE code turned to a string. For example, the status
                // text "1" matches only if that code is 1.
                operator1Text.visibility =
                    if (TextUtils.equals(status, ElevatorTicketStatusEnum.CREATE.code.toString())) View.VISIBLE else View.GONE

            }
            //解除延期
            if (ticketUnDelayPermission && TextUtils.equals(
                    status,
                    ElevatorTicketStatusEnum.DELAY.code.toString()
                )
            ) {
                // Un-delay and un-pending share operator2Text. A status matches at most one of
                // DELAY and PENDING, so only one label applies.
                operator2Text.visibility = View.VISIBLE
                operator2Text.setText(R.string.elevator_ticket_un_delay)

            }
            //解除挂起
            if (ticketUnPendingPermission && TextUtils.equals(
                    status,
                    ElevatorTicketStatusEnum.PENDING.code.toString()
                )
            ) {
                operator2Text.visibility = View.VISIBLE
                operator2Text.setText(R.string.elevator_ticket_un_pending)

            }
        }
    }
}
