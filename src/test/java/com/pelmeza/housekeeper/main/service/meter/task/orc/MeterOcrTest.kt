package com.pelmeza.housekeeper.main.service.meter.task.orc

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.equationl.paddleocr4android.OCR
import com.pelmeza.basecore.entity.KQOcrRecResultBean
import com.taltatix.guanjia.R
import com.pelmeza.im_uikit.ui.widget.CustomCameraViewV2
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.tap
import java.io.File
import java.time.Duration

/** Meter reading by photo: the OCR camera screen, opened as the meter edit screen opens it, reads the meter and hands the reading back. */
@RunWith(RobolectricTestRunner::class)
class MeterOcrTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val koin = StopKoin()

    private fun open(): Activity {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        val photo = File(app.cacheDir, "meter.png")
        photo.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        CustomCameraViewV2.setPendingPhoto(photo)
        return TestBackend.openRoute("MeterReadingTaskPicOcrActivity", "main", mapOf("type" to false, "needRealRecResult" to true))
    }

    @Test
    fun aMeterPhotoIsReadAndTheReadingGoesBackToTheCaller() {
        val screen = open()
        OCR.setPendingText("00123.5\nMT2024050601")
        tap(screen.window.decorView, "拍照")
        tap(screen.window.decorView, "确定")
        // The reading is drawn onto the photo as a marker first, then the marked photo is saved.
        TestBackend.waitUntil { screen.findViewById<TextView>(R.id.mTvMarkerView).text.isNotEmpty() }
        assertEquals("识别读数：123.5", screen.findViewById<TextView>(R.id.mTvMarkerView).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        TestBackend.waitUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        val bean = result.getSerializableExtra("resultBean") as KQOcrRecResultBean
        assertEquals("123.5", bean.resultList!![0].resultStr)
        assertEquals("MT2024050601", bean.resultList!![0].recCode)
        assertTrue(File(result.getStringExtra("camera_photo")!!).exists())
    }

    /** Nothing readable on the photo: the screen says so and stays for a retake, returning nothing. */
    @Test
    fun anUnreadablePhotoAsksForARetake() {
        val screen = open()
        OCR.setPendingText(null)
        tap(screen.window.decorView, "拍照")
        tap(screen.window.decorView, "确定")
        TestBackend.waitUntil { TestBackend.latestToastText() == "识别失败，请重试" }

        assertFalse(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
