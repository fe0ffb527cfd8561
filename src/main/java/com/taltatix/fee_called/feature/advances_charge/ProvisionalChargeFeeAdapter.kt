/*
 * Binds a list of temporary-charge fee rows, each with a charge name, an amount field, a remark
 * field, a standard name and a delete control. When editable, typing in the amount or remark
 * writes straight into the bound item and notifies the optional callback with the row's position.
 * When not editable, the fields are filled from the item and disabled. Each watcher is stored in
 * its view's tag so the next bind of a recycled view can remove it first. A second convert handles
 * partial-refresh payloads that update single views without rebinding the whole row.
 */
package com.taltatix.fee_called.feature.advances_charge

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeItemBinding
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.fee_called.feature.advances_charge.callback.AdvanceChargeCallback
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.ViewBindings

class ProvisionalChargeFeeAdapter(val editable: Boolean, val act: FragmentActivity, private var listener: AdvanceChargeCallback? = null) :
    BaseQuickAdapter<ProvisionalChargeFeeItemBody, BaseDataBindingHolder<FeeItemBinding>>(
        layoutResId = R.layout.fee_called_item_advances_charge_fee_item
    ) {
    /**
     * Registers the subject layout, standard layout and delete ids so BaseQuickAdapter forwards
     * their clicks to its child-click listener.
     */
    init {
        addChildClickViewIds(
            R.id.subjectLayoutId,
            R.id.standardLayoutId,
            R.id.delId,
        )
    }

    override fun convert(holder: BaseDataBindingHolder<FeeItemBinding>, item: ProvisionalChargeFeeItemBody) {
        // The old watchers are detached before any setText below. This keeps a recycled view from
        // writing into the item it showed before, and keeps the setText calls from reaching the
        // new item's callbacks.
        val dataBinding = holder.dataBinding ?: return

        (dataBinding.etFeeAmount.tag as? TextWatcher)?.let { dataBinding.etFeeAmount.removeTextChangedListener(it) }
        (dataBinding.etRemark.tag as? TextWatcher)?.let { dataBinding.etRemark.removeTextChangedListener(it) }
        if (!editable){
            dataBinding.tvSubjectName.text = item.chargeName
            dataBinding.etFeeAmount.setText(PriceFormatter.formatAmount(item.balance))
            dataBinding.etRemark.setText(item.remark)
            dataBinding.tvStandardName.text = item.standardName
        }

        dataBinding.tvSubjectName.text = item.chargeName

        PriceFormatter.setMaxDecimalLength(dataBinding.etFeeAmount, 2)
        dataBinding.etFeeAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text uses 14sp and any other text uses 30sp. Commas are stripped before
            // storing, so "1,234.50" is saved as "1234.50" in balance.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    dataBinding.etFeeAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    dataBinding.etFeeAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                }
                val remove = s?.toString()?.replace(",", "")
                item.balance = remove

                // The callback gets deselected and then selected for the same position on each
                // amount change, while a remark change only gets selected.
                listener?.onItemDeselected(holder.layoutPosition)
                listener?.onItemSelected(holder.layoutPosition)
            }
        }.also { dataBinding.etFeeAmount.tag = it })

        // The editable check further down assigns this visibility again, and that later assignment
        // decides the final state; it keeps the first row's delete hidden too.
        dataBinding.tvDel.visibility = if (holder.layoutPosition == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        dataBinding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                item.remark = s?.toString()

                listener?.onItemSelected(holder.layoutPosition)
            }
        }.also { dataBinding.etRemark.tag = it })

        dataBinding.etFeeAmount.isEnabled = editable
        dataBinding.etRemark.isEnabled = editable

        dataBinding.line1.visibility = if (editable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This is the final delete visibility: it shows only for editable rows past the first. For
        // example, position 0 or any non-editable row is GONE.
        dataBinding.tvDel.visibility = if (editable && holder.layoutPosition != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeItemBinding>,
        item: ProvisionalChargeFeeItemBody,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        val dataBinding = holder.dataBinding ?: return
        // Payload strings choose the refresh: "1" updates the charge name, "2" hides the keyboard
        // and clears focus on both inputs, and "3" updates the standard name. Other values, or an
        // empty list, change nothing here.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload == "1") {
                    dataBinding.tvSubjectName.text = item.chargeName
                } else if (payload == "2") {
                    ViewBindings.hideKeyboardAndClearFocus(dataBinding.etFeeAmount)
                    ViewBindings.hideKeyboardAndClearFocus(dataBinding.etRemark)
                } else if (payload == "3") {
                    dataBinding.tvStandardName.text = item.standardName
                }
            }
        }
    }
}
