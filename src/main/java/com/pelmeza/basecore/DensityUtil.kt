package com.pelmeza.basecore

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Window

/**
 * dp to pixel conversion, rounded to the nearest pixel.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Uses the system display metrics, for callers without a Context. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = dp2px(context, dp)

    /** Width and height of the display the window is on, in pixels, system bars included. */
    @JvmStatic
    fun getScreenSize(window: Window): IntArray = DisplayMetrics().let {
        @Suppress("DEPRECATION")
        window.windowManager.defaultDisplay.getRealMetrics(it)
        intArrayOf(it.widthPixels, it.heightPixels)
    }

    @JvmStatic
    fun getWidthAndHeight(window: Window): IntArray = getScreenSize(window)

    @JvmStatic
    fun screenSize(window: Window): IntArray = getScreenSize(window)

    @JvmStatic
    fun getWindowSizes(window: Window): IntArray = getScreenSize(window)

    @JvmStatic
    fun getWindowSize(window: Window): IntArray = getScreenSize(window)
}

/** dp to px for the views that call it on their context. */
fun android.content.Context.dp2px(dp: Float): Int = DensityUtil.dp2px(this, dp)
