/*
 * Keeps a fee row's amount field and its item body in step. After each edit it resizes the field's
 * text and stores the comma-free value as the item's balance. It then has the adapter's listener
 * refresh the total and the row.
 */
package com.taltatix.fee_called.feature.provisional

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.fee_called.databinding.FeeEditBinding

class AmountWatcher(
    private val binding : FeeEditBinding,
    private val body : ProvisionalChargeFeeItemBody,
    private val adapter : ProvisionalChargeFeeAdapter,
    private val holder : BaseDataBindingHolder<FeeEditBinding>
): TextWatcher  {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Empty text shrinks the field to 14sp. A null Editable leaves balance null, and "1,234.50" is
     * stored as "1234.50". The listener calls are skipped when the adapter has no listener.
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s)) {
            binding.etFeeAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            binding.etFeeAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        }
        body.balance = s?.toString()?.replace(",","")
        adapter.listener?.refreshTotal(holder.layoutPosition)
        adapter.listener?.onPositionChanged(holder.layoutPosition)
    }
}
