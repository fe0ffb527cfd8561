/*
 * Checks the service tab's KYXT tile: TestBackend.tapTile taps it, the test waits for a queued
 * activity or a toast, then reads the intent's web_url and web_title extras. A successful
 * auth-code answer must give a KyxtH5Activity intent whose url holds the code and the organisation
 * id, while a refused one only shows its message.
 */
package com.pelmeza.housekeeper.main.service.kyxt

import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** The KYXT tile of the service tab: fetches an auth code, then opens the training H5 page built from it. */
@RunWith(RobolectricTestRunner::class)
class KyxtJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun tileOpensTheTrainingPageWithTheAuthCode() {
        val server = TestBackend.signIn()
        server.put("v2/auth_code", """{"authCode":"ac-42"}""")
        val host = TestBackend.tapTile("KYXT", "Training")
        TestBackend.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(KyxtH5Activity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("web_url")!!
        assertTrue(url, url.contains("authCode=ac-42") && url.contains("organizationId=C01"))
        assertEquals("Training", intent.getStringExtra("web_title"))
    }

    @Test
    fun aRefusedAuthCodeOpensNothing() {
        val server = TestBackend.signIn()
        // A false result with code 401 must surface its message as a toast and start no activity.
        server.put("v2/auth_code", """{"code":401,"result":false,"message":"no auth"}""")
        val host = TestBackend.tapTile("KYXT", "Training")
        TestBackend.waitUntil { TestBackend.latestToastText() == "no auth" }
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
