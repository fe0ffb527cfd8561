package com.pelmeza.im_uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat message list. A touch that ends on the list (ACTION_UP) is reported to onActionUp
 * before the list handles it, so the screen can close the keyboard or panel when the user taps
 * the messages.
 */
class HookActionUpRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var onActionUp: (() -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            onActionUp?.invoke()
        }
        return super.dispatchTouchEvent(ev)
    }
}
