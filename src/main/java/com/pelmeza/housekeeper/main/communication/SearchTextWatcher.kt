/*
 * Text watcher that passes the text to applySearchText on the fragment in the shared reference,
 * which it reads at each change so it can be filled later.
 */
package com.pelmeza.housekeeper.main.communication

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.pelmeza.housekeeper.main.communication.internalcontract.InternalContractFragment

import kotlin.jvm.internal.Ref

class SearchTextWatcher(private val fragmentRef: Ref.ObjectRef<InternalContractFragment?>) : TextWatcher{
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty string and so passes the check below.
        val string = s?.toString() ?: ""
        if (TextUtils.isEmpty(string)) {
            // Nothing happens while the reference holds null.
            fragmentRef.element?.applySearchText(string)
        }
    }
}
