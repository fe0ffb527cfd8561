/*
 * Binds each ElevatorTicketRecordBean to one row of a data-binding list layout. It fills the
 * address, and it fills a state label whose text and rounded background colour come from the bean.
 * Clicks on three child views are registered, so the hosting screen handles them through the
 * adapter's child click listener and not through row clicks.
 */
package com.taltatix.elevator_ticket.record

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.ElevatorTicketRecordBinding
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean
import com.pelmeza.basecore.ext.setRoundBackground

open class RecordAdapter :
    BaseQuickAdapter<ElevatorTicketRecordBean, BaseDataBindingHolder<ElevatorTicketRecordBinding>>(R2.layout.c2) {

    init {
        // Only views with these IDs reach the child click listener, so a new clickable view in the
        // row must be added here too.
        addChildClickViewIds(R.id.OrderTypeTv, R.id.HandleTv, R.id.ShowDetailTv)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ElevatorTicketRecordBinding>,
        item: ElevatorTicketRecordBean
    ) {

        val binding = holder.dataBinding
        // A row whose binding is null is left as it was, with no data bound.
        if (binding != null) {
            binding.record = item
            // These four views are hidden on every bind, so a recycled row never keeps a
            // visibility set elsewhere.
            binding.overTimeTipText.visibility = View.GONE
            binding.operator1Text.visibility = View.GONE
            binding.operator2Text.visibility = View.GONE
            binding.operator3Text.visibility = View.GONE
            binding.addressText.text = item.equipmentAddress
            binding.stateText.text = item.getOrderStateTextShow()
            // An empty state text hides the label completely, so no empty rounded badge is shown.
            if (TextUtils.isEmpty(item.getOrderStateTextShow())) {
                binding.stateText.visibility = View.GONE
            } else {
                binding.stateText.visibility = View.VISIBLE
            }
            // The bean gives a colour resource ID, which is resolved against the adapter's context
            // before it becomes the badge fill.
            binding.stateText.setRoundBackground(
                ContextCompat.getColor(
                    context, item.getOrderStateTextColor()
                ), 12.5f
            )

        }

    }
}
