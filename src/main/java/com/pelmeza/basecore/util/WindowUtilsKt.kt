package com.pelmeza.basecore.util

import android.app.Activity
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.j0

/**
 * Thin wrappers: each argument is passed to j0 unchanged.
 */
fun setImmersive(act: Activity) {
    j0.j(act)
}

fun setViewImmersive(view: View) {
    j0.k(view)
}

fun setWindowListener(window: Window, listener: j0.d_2) {
    j0.p(window, listener)
}

fun restoreWindow() {
    j0.q()
}

fun applyViewPadding(view: View) {
    j0.s(view)
}

fun clearWindowFlags(window: Window) {
    j0.v(window)
}
