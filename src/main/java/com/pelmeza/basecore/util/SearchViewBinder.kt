/*
 * Attaches an editor-action listener to an EditText. For any action code or key event, it passes
 * the trimmed text to the callback when that text is non-empty. The action code and event are
 * never used to decide this.
 */
package com.pelmeza.basecore.util

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

/**
 *
 * ClassName:     SearchViewBinder
 */
object SearchViewBinder {

    fun bindSearchAction(searchView: EditText, action: (keyword: String) -> Unit) {
        searchView.setOnEditorActionListener { view, i, event ->
            onEditorAction(searchView, action, view, i, event)
        }
    }


    private fun notifySearch(text: EditText, i: Int, action: (keyword: String) -> Unit): Boolean {
        val keyword = text.text.toString().trim()
        if (!TextUtils.isEmpty(keyword)) {
            action(keyword)
        }

        // Returning true reports the action as handled, even when the text was empty and no
        // callback ran.
        return true
    }

    private fun onEditorAction(
        searchView: EditText,
        action: (keyword: String) -> Unit,
        view: TextView?,
        i: Int,
        event: KeyEvent?
    ): Boolean {

        return notifySearch(searchView, i, action)
    }
}
