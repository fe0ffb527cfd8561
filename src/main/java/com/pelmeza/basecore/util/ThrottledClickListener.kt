/*
 * Drops clicks that arrive within 500 ms of the last accepted click and forwards the rest to
 * onThrottledClick. The timestamp belongs to the listener instance, so one instance shared by
 * several views throttles all of them together.
 */
package com.pelmeza.basecore.util

import android.view.View

abstract class ThrottledClickListener : View.OnClickListener {
    var lastClickTime: Long = 0

    companion object {
        const val CLICK_INTERVAL_MS = 500
    }

    override fun onClick(v: View) {
        v.run {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {  //需要间隔的时间
                lastClickTime = currentTime
                onThrottledClick(this)
            }
        }
    }

    abstract fun onThrottledClick(v: View)
}
