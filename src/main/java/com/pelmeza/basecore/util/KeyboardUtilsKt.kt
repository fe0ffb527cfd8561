package com.pelmeza.basecore.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * 隐藏键盘
 */
fun Activity.hideKeyboard() {
    var view = currentFocus
    if (view == null) {
        view = View(this)
    }
    // Hides only when a view currently has focus; with nothing focused this does nothing.
    view?.let { currentFocus?.let { focused -> hideSoftInput(focused) } }
}

/**
 * 隐藏键盘
 */
fun Context.hideSoftInput(view: View) {
    val im: InputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    im.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 隐藏Fragment键盘
 */
fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideSoftInput(it) }
}


/**
 * 显示软键盘
 */
fun EditText.showKeyboard() {
    requestFocus()
    // The 200 ms delay lets requestFocus take effect before showSoftInput is called.
    postDelayed({ showKeyboardNow() }, 200)
}

/**
 * 显示软键盘
 */
private fun EditText.showKeyboardNow() {
    val inputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

/** Same as showKeyboard(); the name some screens use. */
fun EditText.showSoftInput() = showKeyboard()

/** Hides the soft keyboard from this view's window (used while an emoji panel takes its place). */
fun View.setViewImmersive() = context.hideSoftInput(this)

/** Shows the soft keyboard for this input again (the emoji panel was closed). */
fun EditText.applyViewPadding() = showKeyboard()
