/*
 * Tests the camera screen as an activity that returns a result. Each test builds it from a plain
 * intent and taps buttons found by their text on the window's decor view. It then reads the
 * finishing state and the result code through Robolectric's shadow. The first test gives
 * CustomCameraViewV2 a photo file before opening, and the second sets none and expects the failure
 * path.
 */
package com.pelmeza.im_uikit.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.pelmeza.im_uikit.ui.widget.CustomCameraViewV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.tap
import java.io.File

/** The photo-taking screen, opened as the conversation's camera button opens it: it hands the taken picture's path back. */
@RunWith(RobolectricTestRunner::class)
class CameraViewTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(): Activity =
        Robolectric.buildActivity(CameraViewActivity::class.java, Intent(app, CameraViewActivity::class.java)).setup().get()

    @Test
    fun aTakenAndConfirmedPhotoGoesBackToTheCaller() {
        val photo = File(app.cacheDir, "shot.png")
        // Writes a real 20 by 20 PNG to the cache dir, so the path the screen returns names an
        // existing image.
        photo.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Must happen before open(), so the screen's capture finds the photo.
        CustomCameraViewV2.setPendingPhoto(photo)
        val screen = open()

        tap(screen.window.decorView, "拍照")
        assertFalse(screen.isFinishing) // shown for confirm or retake first
        tap(screen.window.decorView, "确定")

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // The path comes back under camera_photo. The check for isVideo uses true as the default,
        // so a missing extra fails it.
        assertEquals(photo.absolutePath, result.getStringExtra("camera_photo"))
        assertEquals(false, result.getBooleanExtra("isVideo", true))
    }

    /** A failed capture tells the user and closes without a result; the back button closes without a result too. */
    @Test
    fun aFailedCaptureOrBackReturnsNothing() {
        val failing = open()
        tap(failing.window.decorView, "拍照")
        // The toast is the user-facing sign of the failure. The cancelled result below is what the
        // caller sees.
        assertEquals("拍照出错，请重试", TestBackend.latestToastText())
        assertTrue(failing.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failing).resultCode)

        // Uses a fresh screen, because the first one is already finishing.
        val back = open()
        tap(back.window.decorView, "返回")
        assertTrue(back.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)
    }
}
