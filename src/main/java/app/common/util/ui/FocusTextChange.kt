package app.common.util.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls [onChange] with the new text for changes typed while this field has focus, so text set by
 * code (e.g. a recycled row being rebound) does not fire it. Binding again replaces the earlier
 * callback.
 */
fun EditText.bindFocusTextChange(onChange: (String) -> Unit) {
    val key = FocusTextChangeKey.id
    (getTag(key) as? TextWatcher)?.let { removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (hasFocus()) onChange(s?.toString() ?: "")
        }
    }
    setTag(key, watcher)
    addTextChangedListener(watcher)
}

private object FocusTextChangeKey {
    // A view tag key must be a resource-style id (top byte non-zero); this one is app-private.
    const val id = 0x7f_0f_ff_01
}
