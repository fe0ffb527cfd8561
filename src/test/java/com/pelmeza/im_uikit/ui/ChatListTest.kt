/*
 * Tests the chat list fragment against the IM client. Messages are first sent or recalled through
 * ChatManager, then the fragment is hosted the way the messages tab hosts it. Its RecyclerView
 * rows are read as lists of texts. setUp signs in to chat before each test. The main looper is
 * idled after IM calls so their callbacks land before the list is built. Because rows are compared
 * as text lists, a check passes wherever in the row the text sits.
 */
package com.pelmeza.im_uikit.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import com.pelmeza.im_uikit.R
import com.xiaojinzi.component.impl.Router
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The chat list on the messages tab: conversations come from the IM client; a tap opens the conversation. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.signInToChat()
    }

    @get:Rule val koin = StopKoin()

    private fun send(target: String, text: String): Message {
        // The target is the other side of a single-user conversation. The message's conversation
        // and content are set before sending.
        val m = Message().apply {
            conversation = Conversation(Conversation.ConversationType.Single, target)
            content = TextMessageContent(text)
        }
        ChatManager.Instance().sendMessage(m, 0, null)
        // Idling delivers the send's callbacks, including the echo, before the message is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return m
    }

    /** Hosts the chat tab the way the messages tab does: the fragment named "ChatFragment" through the router. */
    private fun openChatList(): Pair<FragmentActivity, RecyclerView> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The router resolves the fragment by its route name. The !! fails the test at once if
        // nothing is registered under it.
        val chat: Fragment = Router.with("ChatFragment").navigate()!!
        // commitNow creates the fragment's view right away, so requireView below does not throw.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        val rv = chat.requireView().findViewById<RecyclerView>(R.id.rv)
        return host to rv
    }

    private fun rows(rv: RecyclerView): List<List<String>> {
        // A RecyclerView in no window lays out no children. Measuring and laying out at 1080 by
        // 5000 px creates the row views, so childCount is not zero.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    @Test
    fun theChatTabListsTheImConversationsAndATapOpensOne() {
        send("u-21", "see you at gate 3")
        val (_, rv) = openChatList()
        // Polled, since the conversation list can fill after the fragment is shown.
        TestBackend.waitUntil { rows(rv).any { it.contains("u-21") } }

        val row = rows(rv).first { it.contains("u-21") }
        assertTrue(row.toString(), row.contains("see you at gate 3"))
        // The unread count appears as its own text "1". contains on the list matches a whole text,
        // not part of one.
        assertTrue(row.toString(), row.contains("1")) // the echo came back unread

        // The tap goes to the first child, which the test takes to be the u-21 row.
        rv.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started activity instead of launching it, and
        // nextStartedActivity reads that record.
        val started = shadowOf(app).nextStartedActivity!!
        assertEquals(ConversationActivity::class.java.name, started.component!!.className)
    }

    /** The last-message preview: a recalled message received from the other side says so; a muted conversation shows no badge. */
    @Test
    fun aRecalledMessageShowsAsRecalledByTheOtherSide() {
        send("u-22", "wrong house")
        // The last message of the u-22 conversation is the one received back, so recalling it
        // gives the other side's recall text.
        val received = ChatManager.Instance().getConversation(Conversation(Conversation.ConversationType.Single, "u-22")).lastMessage
        // The cast selects the recallMessage overload that takes a GeneralCallback, passing none.
        ChatManager.Instance().recallMessage(received, null as GeneralCallback?)
        // Muting is what should hide the unread badge checked at the end.
        ChatManager.Instance().setConversationSilent(Conversation(Conversation.ConversationType.Single, "u-22"), true)
        shadowOf(Looper.getMainLooper()).idle()
        val (_, rv) = openChatList()
        TestBackend.waitUntil { rows(rv).any { it.contains("u-22") } }

        val row = rows(rv).first { it.contains("u-22") }
        assertTrue(row.toString(), row.contains("对方撤回了一条消息"))
        // No text equal to "1" means no badge, even though the received message was never read.
        assertTrue(row.toString(), row.none { it == "1" })
    }
}
