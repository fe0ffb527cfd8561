/*
 * Binds each handler row of a new elevator ticket: it shows the chosen staff name with its work
 * order count, or blanks when no staff is chosen, and fills the phone field. A text watcher copies
 * whatever the user types into the row item's inputPhone. The watcher is kept in the field's tag
 * so that the next bind of a recycled row can detach it before setting text.
 */
package com.taltatix.elevator_ticket.add

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R
import com.taltatix.ticket.databinding.DealPersonBinding
import com.pelmeza.basecore.entity.WorkOrderHandle

class ElevatorTicketAddHandleAdapter : BaseQuickAdapter<WorkOrderHandle, BaseDataBindingHolder<DealPersonBinding>>(
    R.layout.ticket_layout_deal_person
) {
    init {
        // Taps on the row's name (choose the assistant) and delete icon reach the adapter's child
        // click listener, so the screen can tell which row they came from.
        addChildClickViewIds(R.id.text_title, R.id.iv_close)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DealPersonBinding>, item: WorkOrderHandle) {
        // When the binding is null the row is left exactly as it was.
        val bind = holder.dataBinding
        if (bind != null) {
            (bind.dealPersonTelInput.tag as? TextWatcher)?.let { bind.dealPersonTelInput.removeTextChangedListener(it) }
            // A null or empty staffId counts as no staff chosen, so both the label and the phone
            // field are cleared.
            if (!TextUtils.isEmpty(item.staffId)) {
                // For example, staffName "Li" and workOrderCountShow "(3)" give "Li (3)".
                bind.dealPersonValue.text = item.staffName + " " + item.workOrderCountShow
                bind.dealPersonTelInput.setText(item.starffPhone)
            } else {
                bind.dealPersonValue.text = ""
                bind.dealPersonTelInput.setText("")
            }
            // Store the typed phone number on the item
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Surrounding spaces are dropped, so "  138 " is stored as "138".
                    item.inputPhone = s.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            // The watcher is added only after setText, so binding never copies starffPhone into
            // inputPhone. inputPhone changes only when the user edits the field.
            bind.dealPersonTelInput.addTextChangedListener(watcher)
            // The tag is read back by the next convert on this holder to detach this watcher.
            bind.dealPersonTelInput.tag = watcher
        }
    }

}
