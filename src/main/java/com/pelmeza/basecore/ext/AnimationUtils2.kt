package com.pelmeza.basecore.ext

import android.animation.ValueAnimator
import android.view.View

/**
 * An animator that moves the view's layout height from [fromHeight] to [toHeight] px (300 ms).
 * Not started; the caller adds listeners and calls start().
 */
fun animateHeight(view: View?, fromHeight: Int, toHeight: Int): ValueAnimator? {
    if (view == null) return null
    return ValueAnimator.ofInt(fromHeight, toHeight).apply {
        duration = 300
        addUpdateListener {
            val params = view.layoutParams ?: return@addUpdateListener
            params.height = it.animatedValue as Int
            view.layoutParams = params
        }
    }
}

object AnimationUtils2 {
    @JvmStatic
    fun animateHeight(view: View, fromHeight: Int, toHeight: Int): ValueAnimator =
        com.pelmeza.basecore.ext.animateHeight(view, fromHeight, toHeight)!!

    @JvmStatic
    fun createHeightAnimator(view: View?, fromHeight: Int, toHeight: Int): ValueAnimator? =
        com.pelmeza.basecore.ext.animateHeight(view, fromHeight, toHeight)

    @JvmStatic
    fun heightAnimator(view: View?, fromHeight: Int, toHeight: Int): ValueAnimator? =
        com.pelmeza.basecore.ext.animateHeight(view, fromHeight, toHeight)
}
