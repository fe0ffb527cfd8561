/*
 * Copies a fee row's remark field into its item body on every edit, then reports the row's layout
 * position to the adapter's listener.
 */
package com.taltatix.fee_called.feature.provisional

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.fee_called.databinding.FeeEditBinding

class RemarkWatcher(
    private val body : ProvisionalChargeFeeItemBody,
    private val adapter : ProvisionalChargeFeeAdapter,
    private val holder : BaseDataBindingHolder<FeeEditBinding>
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A null Editable stores null. Unlike the amount watcher, this one asks for no total refresh.
     */
    override fun afterTextChanged(s: Editable?) {
        body.remark = s?.toString()
        adapter.listener?.onPositionChanged(holder.layoutPosition)
    }
}
