package com.pelmeza.housekeeper.widget.text

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Form label of a required field: whatever text it is given is shown with a red "*" in front.
 */
class RequiredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        val label = text ?: ""
        if (label.startsWith("*")) {
            super.setText(label, type)
            return
        }
        val marked = SpannableStringBuilder("*").append(label)
        marked.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(marked, BufferType.SPANNABLE)
    }
}
