/*
 * Top-level functions that forward directly to KeyboardUtils, to hide or show the soft keyboard
 * and to register or unregister a per-window soft-input listener. The names differ from what the
 * calls do: setImmersive hides the keyboard, and clearWindowFlags unregisters the listener that
 * setWindowListener registered for the same window.
 */
package com.pelmeza.basecore.util

import android.app.Activity
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Thin wrappers: each argument is passed to KeyboardUtils unchanged.
 */
fun setImmersive(act: Activity) {
    KeyboardUtils.hideSoftInput(act)
}

fun setViewImmersive(view: View) {
    KeyboardUtils.hideSoftInput(view)
}

fun setWindowListener(window: Window, listener: KeyboardUtils.OnSoftInputChangedListener) {
    KeyboardUtils.registerSoftInputChangedListener(window, listener)
}

fun restoreWindow() {
    KeyboardUtils.showSoftInput()
}

fun applyViewPadding(view: View) {
    KeyboardUtils.showSoftInput(view)
}

fun clearWindowFlags(window: Window) {
    KeyboardUtils.unregisterSoftInputChangedListener(window)
}
