// Stands in for the UI kit extension lib.ui.core.util.pressEffect: dims a view while a finger is
// down on it, so a plain TextView gives press feedback like a button.
package lib.ui.core.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
fun View.pressEffect(enable: Boolean) {
    if (!enable) {
        setOnTouchListener(null)
        alpha = 1f
        return
    }
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        // Not consumed, so the click listener still fires.
        false
    }
}
