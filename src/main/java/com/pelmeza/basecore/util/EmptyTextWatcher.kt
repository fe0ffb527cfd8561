/*
 * A TextWatcher whose three callbacks all do nothing, so subclasses override only what they need,
 * as PriceInputWatcher does with afterTextChanged.
 */
package com.pelmeza.basecore.util

import android.text.Editable
import android.text.TextWatcher

/**
 * 空实现的文本变更监听
 */
open class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
