package com.taltatix.speech_asr

import android.Manifest
import android.content.Intent
import com.alibaba.idst.nui.NativeNui
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.ticket.feature.repair.AddReportActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** Voice input on the report form: the form fetches a speech token; a tap on the voice button records and the recognised text lands in the content field. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val koin = StopKoin()

    private fun openReportForm(): AddReportActivity {
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        runCatching { loadKoinModules(com.taltatix.ticket.di.module) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As the work-order list's create button starts it.
        val intent = Intent(app, AddReportActivity::class.java).putExtra("type", "2").putExtra("key_state", 0)
        return Robolectric.buildActivity(AddReportActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSpokenSentenceIsTypedIntoTheReportContent() {
        val server = TestBackend.signIn()
        server.put("nls/token", """{"appKey":"ak-1","token":"nls-tk","expireTime":${System.currentTimeMillis() + 3_600_000}}""")
        val form = openReportForm()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("nls/token") } }
        form.mDataBind.reportContentEdit.setText("Lift 2: ")
        form.mDataBind.reportContentEdit.setSelection(8)

        NativeNui.setPendingTranscript("door will not close")
        val idleLabel = form.mDataBind.voiceAsrActionText.text.toString()
        form.mDataBind.voiceAsrIcon.performClick()
        // Recording: the action label turns to its stop text; a second tap stops and the sentence comes back.
        TestBackend.waitUntil { form.mDataBind.voiceAsrActionText.text.toString() != idleLabel }
        form.mDataBind.voiceAsrIcon.performClick()
        TestBackend.waitUntil { form.mDataBind.reportContentEdit.text.toString().contains("door will not close") }

        assertEquals("Lift 2: door will not close", form.mDataBind.reportContentEdit.text.toString())
        TestBackend.waitUntil { form.mDataBind.voiceAsrActionText.text.toString() == idleLabel }
    }

    /** When the backend gives no speech token, a tap on the voice button records nothing and says the recogniser is not ready. */
    @Test
    fun withoutATokenTheVoiceButtonSaysItIsNotReady() {
        val server = TestBackend.signIn()
        val form = openReportForm()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("nls/token") } }
        NativeNui.setPendingTranscript("should not appear")
        form.mDataBind.voiceAsrIcon.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "语音识别未初始化" }
        assertTrue(form.mDataBind.reportContentEdit.text.isNullOrEmpty())
        NativeNui.setPendingTranscript(null)
    }
}
