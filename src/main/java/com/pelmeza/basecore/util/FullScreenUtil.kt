package com.pelmeza.basecore.util

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Hides / shows the status and navigation bars of an activity. */
object FullScreenUtil {
    /** Hides the system bars; with [sticky] they come back only transiently on a swipe. */
    @JvmStatic
    fun enterFullScreen(activity: Activity, sticky: Boolean) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView) ?: return
        controller.systemBarsBehavior = if (sticky) WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        else WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    @JvmStatic
    fun exitFullScreen(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            ?.show(WindowInsetsCompat.Type.systemBars())
    }

    @JvmStatic
    fun setFullScreen(activity: Activity, sticky: Boolean) = enterFullScreen(activity, sticky)
}

typealias ScreenUtil = FullScreenUtil
