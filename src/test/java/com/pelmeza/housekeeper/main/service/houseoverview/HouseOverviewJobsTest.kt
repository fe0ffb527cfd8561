/*
 * Exercises the house overview screen and the house list its counts lead to, with JSON answers
 * registered on TestBackend's server. The open helper lets a bare host activity call
 * HouseOverviewActivity.start and builds the overview from the intent that call queued, so the
 * screen starts as callers start it. Tests then read rendered text, find the OverviewTypeAdapter
 * grid among nested lists, tap a cell and inspect the started intent or the requests the server
 * recorded, checking that the staff or project scope reaches each request.
 */
package com.pelmeza.housekeeper.main.service.houseoverview

import android.app.Activity
import android.view.View
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.houseoverview.houselist.MdHouseListActivity
import com.pelmeza.housekeeper.main.service.houseoverview.houselist.MdSearchHouseListActivity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.service.useroverview.OverviewTypeAdapter
import org.junit.Rule
import org.junit.Assert.assertEquals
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

/** House overview (tiles FCGL / FCGLXM) and the house list its counts open. */
@RunWith(RobolectricTestRunner::class)
class HouseOverviewJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * A null staffId gives the project-scoped overview of the second test; a staff id is carried
     * into the overview request, as the first test checks.
     */
    private fun open(staffId: String?): Activity {
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HouseOverviewActivity.start(host, staffId)
        // start only queues the intent on the host; building the activity from it keeps the extras
        // exactly as start put them.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(HouseOverviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun staffOverviewShowsCountsAndOpensTheHouseList() {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s9"
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        // Counts arrive as strings; totalCount 12 and the Flat count 7 are the values later
        // searched for among the rendered texts.
        server.put("md/house/overview", """{"totalCount":"12","houseTypeVo":[{"name":"Flat","value":"F","count":"7"}]}""")
        val a = open(Settings.Account.staffId)
        TestBackend.waitUntil { texts(a.window.decorView).contains("Flat") }
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("房产总数", "12", "房产类型", "7")))
        val sent = server.requests.last { it.path.contains("md/house/overview") }
        assertTrue(sent.body, sent.body.contains("s9"))
        // tap the "Flat" count: the house list opens with the staff scope and the type filter
        val grid = TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is OverviewTypeAdapter && it.adapter!!.itemCount == 1 && texts(it).contains("Flat") }
        grid.getChildAt(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MdHouseListActivity::class.java.name, next.component!!.className)
        // The page answer is registered before the list is built, so its first page request finds
        // it.
        server.put("md/house/page", """{"rows":[{"houseId":"h1","fullName":"1-101"}],"total":1}""")
        val list = Robolectric.buildActivity(MdHouseListActivity::class.java, next).setup().get()
        TestBackend.waitUntil { texts(list.window.decorView).any { it.contains("1-101") } }
        val page = server.requests.last { it.path.contains("md/house/page") }
        // Both the usage key of the type filter and the staff id must reach the page request, so
        // the overview's scope carries into the list.
        assertTrue(page.toString(), page.toString().contains("usage") && page.toString().contains("s9"))
    }

    @Test
    fun projectOverviewSendsVirtualHousesAsAYesNoFlag() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[]""")
        // A virtualHouseVo entry with value "1" must come out of the tap as a boolean true, not as
        // the string.
        server.put("md/house/overview", """{"totalCount":"3","virtualHouseVo":[{"name":"Virtual","value":"1","count":"2"}]}""")
        val a = open(null)
        TestBackend.waitUntil { texts(a.window.decorView).contains("Virtual") }
        assertTrue(server.requests.last { it.path.contains("md/house/overview") }.body.contains("\"projectId\":\"p1\""))
        TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is OverviewTypeAdapter && texts(it).contains("Virtual") }.getChildAt(0).performClick()
        @Suppress("UNCHECKED_CAST")
        val params = shadowOf(a).nextStartedActivity.getSerializableExtra("key_bean") as HashMap<String, Any?>
        assertEquals(true, params["virtualProperty"])
        assertEquals("p1", params["projectId"])
        // Without a staff id the map must lack the key entirely, not merely hold null.
        assertTrue(!params.containsKey("staffId"))
    }

    @Test
    fun houseListSearchSendsTheTypedNameWithTheListFilter() {
        val server = TestBackend.signIn()
        server.put("md/house/page", """{"rows":[{"houseId":"h2","fullName":"Garden 3-301"}],"total":1}""")
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The list is started directly with a usage and staff filter, skipping the overview.
        MdHouseListActivity.start(host, hashMapOf("usage" to "F", "staffId" to "s9"))
        val list = Robolectric.buildActivity(MdHouseListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        list.findViewById<View>(R.id.ll_search).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(MdSearchHouseListActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(MdSearchHouseListActivity::class.java, next).setup().get()
        val box = search.findViewById<EditText>(R.id.mEtSearchContent)
        box.setText("301")
        // Calling onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search
        // key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { texts(search.window.decorView).contains("Garden 3-301") }
        val sent = server.requests.last { it.path.contains("md/house/page") }.body
        // The search request must carry the typed name together with both filters the list was
        // started with.
        assertTrue(sent, listOf("\"name\":\"301\"", "\"usage\":\"F\"", "\"staffId\":\"s9\"").all { sent.contains(it) })
    }
}
