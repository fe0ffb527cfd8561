/*
 * Applies the duration unit picked in a selection dialog to one fee row. When the dialog closes,
 * it finds the checked entry in the shared list. Only if that entry's value differs from the
 * item's current unit does it update the label, the item body and the row's date range.
 */
package com.taltatix.fee_called.feature.provisional

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.fee_called.databinding.FeeEditBinding
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.pelmeza.basecore.entity.NameAndValueBean

class DurationUnitDismissListener(
    private val list : List<NameAndValueBean>,
    private val body : ProvisionalChargeFeeItemBody,
    private val binding : FeeEditBinding,
    private val adapter : ProvisionalChargeFeeAdapter,
    private val holder : BaseDataBindingHolder<FeeEditBinding>
): SearchSelectDialog.DismissListener {
    override fun onDismiss() {
        // No checked entry, or the same unit as before, leaves the row untouched.
        val selectData = list.firstOrNull { bean -> bean.checkState }
        selectData?.let {
            if (!TextUtils.equals(body.durationUnit,it.value)){
                binding.tvSwitchDurationUnit.text = it.name
                body.durationUnit = it.value
                adapter.updateDateRange(holder, body)
            }
        }
    }
}
