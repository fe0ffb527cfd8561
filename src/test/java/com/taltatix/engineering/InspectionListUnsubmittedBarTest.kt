/*
 * Writes one task into the local cache for a user of its own, then opens the inspection list and
 * checks the unsent bar. The bar must be shown, fully on screen, below the list content and
 * showing a count of 1. A tap must open the cache list with type 1. The cached entry carries the
 * same user id as Settings.Account.userId, so the list counts it for the signed-in user.
 */
package com.taltatix.engineering

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.feature.cachelist.EngineerManageCacheTaskListActivity
import com.taltatix.guanjia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend

/** The inspection list's bar of saved, unsent tasks (PORTAL_TASK tile's list). */
@RunWith(RobolectricTestRunner::class)
class InspectionListUnsubmittedBarTest {

    @get:Rule val koin = StopKoin()

    /** With a cached task the bar shows on screen, under the list, with its count, and a tap opens the cache list. */
    @Test
    fun theBarShowsTheCachedTaskCountAndOpensTheCacheList() {
        TestBackend.signIn()
        Settings.Account.userId = "u34bar"   // a user of its own: the cache outlives the test
        // The repo is taken from GlobalContext, so the app's initializer runs first when no Koin
        // context exists yet.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        // The insert blocks until done, so the row exists before the list opens and counts it.
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<EngineerManageTaskRepo>().insert(EngineerManageTaskBean.newInstance("t36", "e36", "Fan 9", "0",
                """{"taskId":"t36","planName":"Night patrol","taskStatus":"0","planCategory":"1"}""", "u34bar", 1, null, "1"))
        }
        val list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        val bar = list.findViewById<View>(R.id.mClUnSubmitTask)
        // The wait also requires a laid-out height, because isShown can be true before layout
        // gives the bar any size.
        TestBackend.waitUntil { bar.isShown && bar.height > 0 }
        assertEquals("1", list.findViewById<TextView>(R.id.mUnSubmitTaskCount).text.toString())
        val shown = Rect()
        // getGlobalVisibleRect returns false when nothing is visible, and a visible height below
        // the bar's height means it is clipped.
        assertTrue("bar off screen", bar.getGlobalVisibleRect(shown) && shown.height() == bar.height)
        val content = list.findViewById<View>(R.id.un_submit_task_part1)
        assertTrue("list over the bar", content.bottom <= bar.top)
        bar.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(EngineerManageCacheTaskListActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("type"))
    }
}
