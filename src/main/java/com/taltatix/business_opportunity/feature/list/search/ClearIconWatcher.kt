/*
 * Shows the clear icon while the watched text is non-empty and updates after every edit. The
 * before and on-change callbacks do nothing.
 */
package com.taltatix.business_opportunity.feature.list.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.taltatix.business_opportunity.binding.SearchLayoutBinding

class ClearIconWatcher(private val binding: SearchLayoutBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null counts as empty, and GONE frees the icon's layout space.
        binding.ivClear.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
    }
}
