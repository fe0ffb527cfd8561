package com.pelmeza.basecore.util

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ClickUtils

object ViewTouchEffect {

    /** The object itself, for callers written as ViewTouchEffect.instance.x(). */
    @JvmStatic
    val instance: ViewTouchEffect
        get() = this

    @SuppressLint("ClickableViewAccessibility")
    fun applyPressEffect(view: View) {
        // Pass-throughs to ClickUtils; 0.8f is the only fixed argument.
        ClickUtils.applyPressedViewAlpha(view, 0.8f)
    }

    fun clearPressEffect(view: View) {
        ClickUtils.applyPressedBgDark(view)
    }
}
