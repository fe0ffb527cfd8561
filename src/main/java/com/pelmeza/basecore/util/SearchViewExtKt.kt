/*
 * Calls the callback with the trimmed text only for IME_ACTION_SEARCH, even when the text is
 * empty, and reports every editor action as handled.
 */
package com.pelmeza.basecore.util

import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.observeSearchEvent(action: (keyword: String) -> Unit) {
    val searchView = this
    setOnEditorActionListener { view, i, event ->
        val searchAction: Boolean = when (i) {
            EditorInfo.IME_ACTION_SEARCH -> {
                action(searchView.text.toString().trim())
                true
            }

            else -> true
        }

        searchAction
    }
}
