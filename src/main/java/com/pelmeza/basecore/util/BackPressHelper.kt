package com.pelmeza.basecore.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the soft keyboard of an activity: it counts as shown while the visible window frame is
 * more than 15% shorter than the content root. Listeners hear each change once (onShow/onReleased
 * when it opens, onHide/onTriggered when it closes, e.g. by the back key).
 */
class BackPressHelper private constructor(activity: Activity) {

    interface Listener {
        fun onShow() {}
        fun onHide() {}
        fun onTriggered() {}
        fun onReleased() {}
    }

    private val root: View = activity.window.decorView
    private var listener: Listener? = null
    private var shown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = root.rootView.height
        val nowShown = height > 0 && height - frame.bottom > height * 0.15
        if (nowShown == shown) return@OnGlobalLayoutListener
        shown = nowShown
        listener?.run {
            if (nowShown) { onShow(); onReleased() } else { onHide(); onTriggered() }
        }
    }

    fun setListener(l: Listener): BackPressHelper {
        if (listener == null) root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        listener = l
        return this
    }

    fun addCallback(l: Listener): BackPressHelper = setListener(l)

    fun release() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        listener = null
    }

    companion object {
        @JvmStatic
        fun of(activity: Activity) = BackPressHelper(activity)

        @JvmStatic
        fun with(activity: Activity) = BackPressHelper(activity)
    }
}
