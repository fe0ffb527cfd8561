/*
 * Binds each handler row of a work-order assignment list, showing the chosen staff name with its
 * order count and the phone number. Each bind swaps the phone field's TextWatcher, which is kept
 * in the field's tag, so typing writes inputPhone only into the item the row currently shows.
 */
package com.taltatix.ticket.feature.assign

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.DealPersonBinding
import com.pelmeza.basecore.entity.WorkOrderHandle

/**
 * 描述 : 工单指派-处理人员输入和选择列表
 */
class WorkOrderHandleAdapter : BaseQuickAdapter<WorkOrderHandle, BaseDataBindingHolder<DealPersonBinding>>(
    R.layout.ticket_layout_deal_person) {

    init {
        // Taps on the row's name (choose the assistant) and delete icon are delivered through the
        // adapter's child click listener, not the row click listener.
        addChildClickViewIds(R.id.text_title, R.id.iv_close)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DealPersonBinding>, item: WorkOrderHandle) {
        // A recycled holder still carries the previous item's watcher in the tag; it is removed
        // before setText so filling the field cannot overwrite the earlier item's inputPhone.
        holder.dataBinding?.apply {
            (dealPersonTelInput.tag as? TextWatcher)?.let { dealPersonTelInput.removeTextChangedListener(it) }
            when {
                // Rows without a staffId clear both fields so text from a recycled row does not
                // linger.
                !TextUtils.isEmpty(item.staffId) -> {
                    dealPersonValue.text =
                        "${item.staffName} ${item.getWorkOrderCountShow()}"
                    dealPersonTelInput.setText(item.starffPhone)
                }
                else -> {
                    dealPersonValue.text = ""
                    dealPersonTelInput.setText("")
                }

            }
            // Attached after setText, so only the user's edits, not the text set above, reach
            // inputPhone.
            val phoneWatcher = PhoneTextWatcher(item)
            dealPersonTelInput.tag = phoneWatcher
            dealPersonTelInput.addTextChangedListener(phoneWatcher)
        }
    }

    private class PhoneTextWatcher(private val handle: WorkOrderHandle) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            handle.inputPhone = s.toString().trim()
        }
    }
}
