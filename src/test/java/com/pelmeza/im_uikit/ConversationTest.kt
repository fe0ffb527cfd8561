package com.pelmeza.im_uikit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.CustomMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetMessageCallback
import com.pelmeza.im_uikit.ui.ConversationActivity
import com.pelmeza.router.RouterApi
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
import java.io.File
import java.time.Duration

/** Chat: the chat list opens a conversation through the router; a typed text goes to the IM client and into the list. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.signInToChat()
    }

    @get:Rule val koin = StopKoin()

    /** Opens the conversation the way the chat list does: go2Conversation through the router. */
    private fun openConversation(userId: String, name: String): ConversationActivity {
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.withApi(RouterApi::class.java).go2Conversation(list, userId, name)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity!!
        return Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
    }

    private fun shownTexts(screen: Activity): List<String> {
        val rv = screen.findViewById<RecyclerView>(R.id.rv_chat)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).flatMap { i -> texts(rv.getChildAt(i)) }
    }

    @Test
    fun aTypedTextIsSentToTheImClientAndShownInTheConversation() {
        val screen = openConversation("u-7", "Li Lei")

        val input = screen.findViewById<EditText>(R.id.et_msg_input)
        input.setText("  hello there ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        TestBackend.waitUntil { shownTexts(screen).contains("hello there") }

        assertEquals("", input.text.toString())
        val sent = mutableListOf<String>()
        ChatManager.Instance().getMessages(Conversation(Conversation.ConversationType.Single, "u-7"), 0, true, 20, null, object : GetMessageCallback {
            override fun onSuccess(messages: List<Message>, hasMore: Boolean) {
                messages.forEach { sent.add((it.content as TextMessageContent).content + "/" + it.direction) }
            }
            override fun onFail(errorCode: Int) {}
        })
        assertTrue(sent.toString(), sent.contains("hello there/Send"))
    }

    /** A question card from the other side (custom type QUESTION) has no layout of its own: the list shows the unsupported-type line, not its JSON. */
    @Test
    fun aReceivedQuestionCardIsShownAsAnUnsupportedType() {
        val screen = openConversation("u-8", "Han Meimei")
        val question = Message().apply {
            conversation = Conversation(Conversation.ConversationType.Single, "u-8")
            content = CustomMessageContent("""{"type":"QUESTION","content":"which house?"}""")
        }
        ChatManager.Instance().sendMessage(question, 0, null) // the stand-in hands it back as received from u-8
        TestBackend.waitUntil { shownTexts(screen).contains("[暂不支持该消息类型]") }

        assertTrue(shownTexts(screen).none { it.contains("which house?") })
    }

    /** What the stand-in keeps as sent in the conversation with [target]. */
    private fun sentContents(target: String): List<Any?> {
        val sent = mutableListOf<Any?>()
        ChatManager.Instance().getMessages(Conversation(Conversation.ConversationType.Single, target), 0, true, 20, null, object : GetMessageCallback {
            override fun onSuccess(messages: List<Message>, hasMore: Boolean) {
                messages.filter { it.direction.name == "Send" }.forEach { sent.add(it.content) }
            }
            override fun onFail(errorCode: Int) {}
        })
        return sent
    }

    private fun shownRowTypes(screen: Activity): List<Int> {
        val rv = screen.findViewById<RecyclerView>(R.id.rv_chat)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)).itemViewType }
    }

    /** The camera screen hands back a photo: it goes to the IM client as an image message and shows as an image row. */
    @Test
    fun aPhotoFromTheCameraIsSentAsAnImageAndShown() {
        val screen = openConversation("u-10", "Zhao Liu")
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        shadowOf(screen).callOnActivityResult(100, Activity.RESULT_OK,
            Intent().putExtra("isVideo", false).putExtra("camera_photo", photo.absolutePath))
        TestBackend.waitUntil { shownRowTypes(screen).contains(MessageListAdapter.VIEW_TYPE_IMAGE_SELF) }

        val image = sentContents("u-10").single() as ImageMessageContent
        assertEquals(photo.absolutePath, image.localPath)
    }

    /** Voice mode: one tap on the record button starts, the next stops; the clip goes out as a voice message and its row shows the length. */
    @Test
    fun aRecordedVoiceIsSentAsAVoiceMessageAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = openConversation("u-11", "Sun Qi")
        screen.findViewById<View>(R.id.iv_voice).performClick()
        val record = screen.findViewById<Button>(R.id.btn_audio)
        assertEquals(View.VISIBLE, record.visibility)

        record.performClick()
        // The microphone writes the file the recorder was given: here the test writes it.
        val voiceDir = File(app.cacheDir, "im/voice")
        val recorder = ConversationActivity::class.java.getDeclaredField("voiceHelper").apply { isAccessible = true }.get(screen)
        val clip = recorder.javaClass.getDeclaredField("file").apply { isAccessible = true }.get(recorder) as File
        assertEquals(voiceDir, clip.parentFile)
        clip.writeBytes(ByteArray(64))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        record.performClick()
        TestBackend.waitUntil { shownTexts(screen).contains("3''") }
        assertTrue(shownRowTypes(screen).contains(5)) // a sent voice row (ConversationVM.toChatBean)

        val voice = sentContents("u-11").single() as SoundMessageContent
        assertEquals(clip.absolutePath, voice.localPath)
        assertEquals(3, voice.duration)
    }

    /**
     * On a Huawei phone the chat shows "complain": it opens the report page, which refuses an empty
     * reason.
     */
    @Test
    fun reportingAChatOpensTheReportPageWhichAsksForAReason() {
        org.robolectric.shadows.ShadowBuild.setManufacturer("HUAWEI")
        val screen = openConversation("u-12", "Zhou Ba")
        screen.findViewById<View>(R.id.tv_hw_complain).performClick()
        val intent = shadowOf(app).nextStartedActivity!!
        val report = Robolectric.buildActivity(com.pelmeza.im_uikit.ui.IMReportActivity::class.java, intent).setup().get()
        assertEquals("举报用户", report.findViewById<TextView>(R.id.tv_title).text.toString())
        report.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入理由", TestBackend.latestToastText())
        assertTrue(!report.isFinishing)
    }

    /**
     * A reason is submitted: the page shows its loading dialog (the GIF decoded by start.ShadowGifInfoHandle),
     * and a second later says it was sent and closes. (The page sends the report nowhere.)
     */
    @Test
    fun reportingWithAReasonShowsLoadingThenConfirms() {
        org.robolectric.shadows.ShadowBuild.setManufacturer("HUAWEI")
        val screen = openConversation("u-12", "Zhou Ba")
        screen.findViewById<View>(R.id.tv_hw_complain).performClick()
        val report = Robolectric.buildActivity(com.pelmeza.im_uikit.ui.IMReportActivity::class.java, shadowOf(app).nextStartedActivity!!).setup().get()
        report.findViewById<EditText>(R.id.et_reason).setText("Spam links")
        report.findViewById<View>(R.id.tv_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val loading = report.supportFragmentManager.findFragmentByTag("progressDialogFragment")!!
        val gif = loading.requireView().findViewById<android.widget.ImageView>(com.pelmeza.basecore.R.id.m5).drawable
        assertTrue(gif is pl.droidsonroids.gif.GifDrawable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("提交成功", TestBackend.latestToastText())
        assertTrue(report.isFinishing)
    }
}
