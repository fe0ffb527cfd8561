/*
 * Robolectric tests for the user overview screen, the member list its counts open, and that list's
 * search. Each test calls AppInitializer.init on the application, then builds every next activity
 * from the intent the previous one started, beginning with a plain host activity. The tests check
 * the shown texts and the JSON request bodies. The filters travel along this chain: the project
 * from the overview and a group item's value go into the member page request, and the list's own
 * filter map is sent again together with the typed search name.
 */
package com.pelmeza.housekeeper.main.service.useroverview

import android.app.Activity
import android.view.View
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.useroverview.member.UserOverviewMemberListActivity
import com.pelmeza.housekeeper.main.service.useroverview.member.UserOverviewMemberListSearchActivity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.taltatix.guanjia.R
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

/** User overview (tiles YHGL / YHGLXM), the member list its counts open and that list's search. */
@RunWith(RobolectricTestRunner::class)
class UserOverviewJobsTest {

    /**
     * As a JUnit rule it wraps every test in this class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun projectOverviewShowsGroupsAndOpensTheMemberList() {
        val server = TestBackend.signIn()
        // The overview's requests follow this data: the one project p1 leads to its community list
        // and then to the overview, whose body must name p1.
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North","isDefault":true}]""")
        // The completeness item has value 2 and count 9. The count is shown, and the value comes
        // back as completeRateStatus in the member page request.
        server.put("md/user/overview", """{"totalCount":"30","customerCompleteRateVo":[{"name":"Complete","value":"2","count":"9"}],"genderVo":[{"name":"Female","value":"F","count":"4"}]}""")
        AppInitializer.init(RuntimeEnvironment.getApplication())
        // A bare activity only serves as the caller of launch. Its next started intent is then
        // used to build the overview.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserOverviewActivity.launch(host)
        val a = Robolectric.buildActivity(UserOverviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).contains("Complete") }
        val shown = texts(a.window.decorView)
        // The shown texts are the failure message. The labels and counts of both groups must be on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("业户总数", "30", "信息完善度(仅业主)", "9", "性别", "Female")))
        assertTrue(server.requests.last { it.path.contains("md/user/overview") }.body.contains("\"projectId\":\"p1\""))
        // gender rows carry no value: a tap opens nothing
        TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is OverviewTypeAdapter && texts(it).contains("Female") }.getChildAt(0).performClick()
        // No activity was started by that tap.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        // the completeness count opens the owners' member list (relationType 1) of the project
        TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is OverviewTypeAdapter && texts(it).contains("Complete") }.getChildAt(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(UserOverviewMemberListActivity::class.java.name, next.component!!.className)
        // The member page reply is registered before the list activity is built, so the list's
        // first request gets this reply.
        server.put("md/user/page", """{"rows":[{"userId":"u1","houseName":"2-202","name":"Li Na"}],"total":1}""")
        val list = Robolectric.buildActivity(UserOverviewMemberListActivity::class.java, next).setup().get()
        TestBackend.waitUntil { texts(list.window.decorView).contains("2-202") }
        val page = server.requests.last { it.path.contains("md/user/page") }.body
        // The member request must combine the tapped item's value, relationType 1 and the project
        // id.
        assertTrue(page, listOf("\"completeRateStatus\":\"2\"", "\"relationType\":\"1\"", "\"projectId\":\"p1\"").all { page.contains(it) })
    }

    @Test
    fun aRefusedOverviewShowsTheServerMessageAndNoGroups() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        // No communities for the project.
        server.put("project/p1/community", """[]""")
        // A failure reply; its message is what the test expects to see as a toast.
        server.put("md/user/overview", """{"code":500,"result":false,"message":"overview busy"}""")
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The staff id given to launch must appear as staffId in the overview request body.
        UserOverviewActivity.launch(host, "s3")
        val a = Robolectric.buildActivity(UserOverviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        TestBackend.waitUntil { TestBackend.latestToastText() == "overview busy" }
        assertTrue(server.requests.last { it.path.contains("md/user/overview") }.body.contains("\"staffId\":\"s3\""))
        // After the refused reply the top-level group list has no items.
        assertEquals(0, TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is UserOverviewAdapter }.adapter!!.itemCount)
    }

    @Test
    fun memberSearchSendsTheTypedNameWithTheListFilter() {
        val server = TestBackend.signIn()
        server.put("md/user/page", """{"rows":[{"userId":"u7","houseName":"5-501","name":"Zhao Lei"}],"total":1}""")
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The list starts with this filter map, and both entries must reappear in the search
        // request.
        UserOverviewMemberListActivity.start(host, hashMapOf("relationType" to "2", "staffId" to "s3"))
        val list = Robolectric.buildActivity(UserOverviewMemberListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        list.findViewById<View>(R.id.searchLayout).performClick()
        // Tapping the search area is expected to start the search activity.
        val next = shadowOf(list).nextStartedActivity
        assertEquals(UserOverviewMemberListSearchActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(UserOverviewMemberListSearchActivity::class.java, next).setup().get()
        val box = search.findViewById<EditText>(R.id.mEtSearchContent)
        box.setText("Zhao")
        // Triggers the search the way the keyboard's search action would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { texts(search.window.decorView).contains("5-501") }
        val sent = server.requests.last { it.path.contains("md/user/page") }.body
        // The search request must send the typed text as realName alongside the list's
        // relationType and staffId.
        assertTrue(sent, listOf("\"realName\":\"Zhao\"", "\"relationType\":\"2\"", "\"staffId\":\"s3\"").all { sent.contains(it) })
    }
}
