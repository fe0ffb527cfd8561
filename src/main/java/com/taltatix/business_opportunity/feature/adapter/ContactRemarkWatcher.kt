/*
 * After every text change, copies the remark field's text into the bound bean's remark.
 * ContactUserAdapter attaches one of these per row.
 */
package com.taltatix.business_opportunity.feature.adapter

import android.text.Editable
import android.text.TextWatcher
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean

class ContactRemarkWatcher(private val bean: BusinessOpportunityContactUserBean): TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * A null Editable stores null.
     */
    override fun afterTextChanged(editable: Editable?) {
        bean.remark = editable?.toString()
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
