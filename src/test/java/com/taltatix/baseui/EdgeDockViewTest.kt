package com.taltatix.baseui

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.widget.FrameLayout
import com.taltatix.baseui.widget.EdgeDockView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.TestBackend

/** The floating button that docks to the screen edge and half-hides after a while. */
@RunWith(RobolectricTestRunner::class)
class EdgeDockViewTest {

    /** Dragging the button after it has slid half out docks it whole, and it slides half out again after the delay. */
    @Test
    fun dockedButtonDraggedAfterSlidingOutHidesAgain() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = a.findViewById<FrameLayout>(android.R.id.content)
        val dock = EdgeDockView(a)
        content.addView(dock, FrameLayout.LayoutParams(60, 60))
        TestBackend.idle()
        val top = TestBackend.top(content) + 100f
        fun drag() = listOf(MotionEvent.ACTION_DOWN to content.width - 30f, MotionEvent.ACTION_MOVE to content.width - 80f, MotionEvent.ACTION_UP to content.width - 80f)
            .forEach { (action, x) -> dock.onTouchEvent(MotionEvent.obtain(0, 0, action, x, top, 0)) }
        // The first drag docks it right and starts the timer; it then slides half out.
        drag()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(content.width - 30f, dock.x, 1f)
        // Dragged again while half out: it docks whole, then slides half out once more.
        drag()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(content.width - 30f, dock.x, 1f)
    }

    /** Holding the button in a drag past the hide delay: it stays under the finger instead of sliding half out. */
    @Test
    fun buttonHeldInADragPastTheDelayStaysUnderTheFinger() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = a.findViewById<FrameLayout>(android.R.id.content)
        val dock = EdgeDockView(a)
        content.addView(dock, FrameLayout.LayoutParams(60, 60))
        TestBackend.idle()
        val top = TestBackend.top(content) + 100f
        dock.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, content.width - 40f, top, 0))
        dock.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, content.width - 240f, top, 0))
        val held = dock.x
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(held, dock.x, 1f)
    }
}
