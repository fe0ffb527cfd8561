package com.pelmeza.basecore.util

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.p

object ViewTouchEffect {

    @SuppressLint("ClickableViewAccessibility")
    fun applyPressEffect(view: View) {
        // Pass-throughs to p; 0.8f is the only fixed argument.
        p.k(view, 0.8f)
    }

    fun clearPressEffect(view: View) {
        p.h(view)
    }
}
