/*
 * Checks the owners' praise-letter list and one letter's detail against stubbed answers built from
 * one shared letter JSON. The list is reached through RouterUtils.navigate by route name. The
 * intent that the navigation started is taken from the shadow application and used to build the
 * activity, so the route-to-screen mapping is exercised as well.
 */
package com.pelmeza.housekeeper.main.service.praise

import android.content.Intent
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.praise.detail.OwnerPraiseDetailActivity
import com.pelmeza.router.RouterUtils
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
import start.TestBackend.texts

/** Owners' letters of praise (tile USER_COMMENDATORY_LETTER): the list and one letter. */
@RunWith(RobolectricTestRunner::class)
class PraiseJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * One letter, reused as the single row of the list answer and as the whole detail answer.
     */
    private val letter = """{"id":"v1","voiceName":"Thanks to the night guard","content":"He found our cat","projectName":"North park","communityName":"East court","createdAt":"2026-01-02 10:00:00"}"""

    @Test
    fun praiseListShowsLetters() {
        val server = TestBackend.signIn()
        server.put("customer/voice/page", """{"rows":[$letter],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        RouterUtils.navigate(app, "OwnerPraiseListActivity")
        val a = Robolectric.buildActivity(OwnerPraiseListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Thanks to the night guard") } }
        // The list counts pages from 1, so the request for the first screenful carries page=1.
        assertTrue(server.requests.any { it.path.contains("customer/voice/page") && it.query.contains("page=1") })
    }

    @Test
    fun praiseDetailShowsTheLetter() {
        val server = TestBackend.signIn()
        server.put("customer/voice/v1", letter)
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(OwnerPraiseDetailActivity::class.java,
            Intent(app, OwnerPraiseDetailActivity::class.java).putExtra("key_id", "v1")).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("He found our cat") } }
        assertTrue(texts(a.window.decorView).contains("Thanks to the night guard"))
    }
}
