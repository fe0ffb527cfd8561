/*
 * A numeric field capped at CODE_LENGTH characters that calls the listener with the text each time
 * an edit leaves it exactly that long.
 */
package com.pelmeza.housekeeper.widget.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of a fixed-length numeric code (the SMS login code). When the last digit is entered the
 * listener receives the whole code.
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Null until set; codes completed before then are not delivered later.
     */
    private var inputListener: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The filter also trims pasted or set text longer than six, so the length check cannot be
        // skipped past.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        letterSpacing = 1f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Fires again after any change that brings the length back to six, e.g. deleting
                // one digit and typing another.
                if (code.length == CODE_LENGTH) inputListener?.invoke(code)
            }
        })
    }

    fun setInputListener(listener: (String) -> Unit) {
        inputListener = listener
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
