package com.pelmeza.basecore.ext

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

// Name variants of textOf() (the trimmed text, "" when none), as the screens call them.
fun TextView.getTextContent(): String = textOf()
fun TextView.trimmedText(): String = textOf()
fun TextView.textTrim(): String = textOf()
fun TextView.textContent(): String = textOf()
fun TextView.getString(): String = textOf()
fun TextView.plainText(): String = textOf()
fun TextView.inputString(): String = textOf()
fun TextView.inputValue(): String = textOf()
fun TextView.getTextValue(): String = textOf()
fun TextView.getTextTrim(): String = textOf()
fun TextView.contentText(): String = textOf()
fun TextView.getContent(): String = textOf()
fun editTextValue(view: TextView): String = view.textOf()
fun editTextContent(view: TextView): String = view.textOf()
fun TextView.textValueOrNull(): String? = textOrNull()
/** The trimmed text when the view is a TextView, else "". */
fun View.text(): String = (this as? TextView)?.textOf().orEmpty()

/** True when the dialog of this fragment is on screen; false for null. */
fun DialogFragment?.isShowing(): Boolean = this?.dialog?.isShowing == true

/**
 * Binding of the activity's content view, made on first use (after setContentView), e.g.
 * `private val binding by viewBindingActivity(XBinding::bind)`.
 */
fun <T : ViewBinding> AppCompatActivity.viewBindingActivity(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
    }
