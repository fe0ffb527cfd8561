/*
 * Checks that the tutorial link on an unbound row in point management opens the web page at the
 * configured video address. The test stubs one unbound point and the configuration value, scopes
 * the bind fragment's query to p1 and reloads it, then taps the link. It checks the started
 * activity's class and URL extra, and the code sent in the last configuration request.
 */
package com.taltatix.electronic_patrol

import android.view.View
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageActivity
import com.taltatix.electronic_patrol.feature.point.PatrolPointBindFragment
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Point management's row link to the bind tutorial. */
@RunWith(RobolectricTestRunner::class)
class PatrolPointTutorialTapTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theTutorialLinkOpensTheConfiguredVideo() {
        val server = TestBackend.signIn()
        // page wraps the single row in the paged response.
        server.put("electronic/patrol/point/query/page", TestBackend.page("""{"pointId":7,"pointName":"Gate","projectName":"North park","cardBindStatus":false}"""))
        // The configuration body is a JSON string, so its quotes are part of the stub, not of the
        // URL.
        server.put("configuration", "\"https://video.test/bind\"")
        // As its route (the point-management tile) starts it, with the project scope the filter applies.
        val a = TestBackend.open(ElectronicPatrolPointManageActivity::class.java)
        val list = a.supportFragmentManager.fragments.filterIsInstance<PatrolPointBindFragment>().single()
        list.getViewModel().queryParam.value!!.projectIds = mutableListOf("p1")
        list.reloadAfterBind()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Gate") }
        val tutorial = a.findViewById<View>(R.id.tv_view_tutorial)
        assertTrue(tutorial.isShown)
        tutorial.performClick()
        // peekNextStartedActivity checks without taking the intent, so nextStartedActivity can
        // still take it on the next line.
        TestBackend.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val web = shadowOf(a).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, web.component!!.className)
        assertEquals("https://video.test/bind", web.getStringExtra(AgentWebActivity.KEY_WEB_URL))
        // The configuration key is read from the query text after code=.
        assertEquals("ELECTRONIC_PATROL_POINT_BIND_VIDEO", server.requests.last { it.path.endsWith("configuration") }.query?.substringAfter("code="))
    }
}
