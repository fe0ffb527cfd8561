/*
 * Shows the clear icon of a search layout only while the watched field holds text. Only
 * afterTextChanged does any work.
 */
package com.taltatix.business_opportunity.feature.followup.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.taltatix.business_opportunity.binding.SearchLayoutBinding

class SearchTextWatcher(private val binding: SearchLayoutBinding) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // TextUtils.isEmpty treats null as empty. Clearing the field with setText("") therefore
        // hides the icon again.
        binding.ivClear.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
    }

}
