/*
 * Tests recall in the conversation screen. The test signs in to chat and opens a conversation
 * through the router. It sends a message from the input box, long-presses the sent bubble and taps
 * 撤回 in the popup. The popup is a window of its own, so it is found through WindowManagerGlobal
 * instead of the activity's view tree. The test passes when a row shows the own recall line and
 * the last toast is 撤回成功.
 */
package com.pelmeza.im_uikit.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.im_uikit.R
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.viewWithText
import start.TestBackend.tap
import start.TestBackend.texts

/** Recall: a long press on one's own message offers "撤回"; the recalled message is replaced by the recall line. */
@RunWith(RobolectricTestRunner::class)
class ConversationRecallTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val koin = StopKoin()

    private fun rows(rv: RecyclerView): List<View> {
        // Without a window the list lays out nothing. An explicit measure and layout at 1080 by
        // 5000 px creates the rows.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The windows on screen, newest last (a popup menu is a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // Reads WindowManagerGlobal's hidden mViews list by reflection. toList copies it, so later
        // window changes do not alter the returned list.
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    @Test
    fun aSentMessageIsRecalledFromItsLongPressMenu() {
        TestBackend.signInToChat()
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        // go2Conversation only starts the activity. The recorded intent is then used to build the
        // real screen with its extras.
        Router.withApi(RouterApi::class.java).go2Conversation(list, "u-30", "Qian Ba")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv_chat)

        val input = screen.findViewById<EditText>(R.id.et_msg_input)
        input.setText("wrong meter number")
        // Sending goes through the editor action, as the keyboard's send key would trigger it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        TestBackend.waitUntil { rows(rv).any { texts(it).contains("wrong meter number") } }

        // The sent row is the one of a sent type (the stand-in also echoes it back as received).
        val sentRow = rows(rv).first { texts(it).contains("wrong meter number") }
        val bubble = viewWithText(sentRow, "wrong meter number")!!
        // The long press goes to the bubble view, not the whole row.
        bubble.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is taken to be the newest window.
        val menu = windows().last()
        assertTrue(texts(menu).toString(), texts(menu).contains("撤回"))
        tap(menu, "撤回")

        // Polled, because the list refreshes after the recall completes.
        TestBackend.waitUntil { rows(rv).any { texts(it).contains("您撤回了一条消息") } }
        assertTrue(TestBackend.latestToastText(), TestBackend.latestToastText() == "撤回成功")
    }
}
