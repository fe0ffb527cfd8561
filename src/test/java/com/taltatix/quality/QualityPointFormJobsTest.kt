/*
 * Drives the quality point add and edit screen and the point address chooser under Robolectric,
 * then checks what the screens show and what they send. Each test signs in, registers a canned
 * reply for each path the screen calls, opens the activity with the extras its caller passes, and
 * then simulates taps, picker choices and activity results. After each step the test polls until
 * the UI or the recorded requests change. The saved point is read back as the last recorded
 * request for its path, so the assertions look at the body the form actually sent.
 */
package com.taltatix.quality

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean
import com.taltatix.quality.feature.point.add.AddQualityPointActivity
import com.taltatix.quality.feature.point.add.address.ChoosePointAddressActivity
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.pickFirst
import start.TestBackend.texts

/** The quality point form and its address chooser, opened as the point list opens them. */
@RunWith(RobolectricTestRunner::class)
class QualityPointFormJobsTest {

    /**
     * Held as a JUnit rule, so it wraps each test method of the class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun addPointFormSendsTheTypedPoint() {
        val server = TestBackend.signIn()
        // One project with one community gives the form its default community; the test waits for
        // that name as the sign the form has loaded.
        server.put("project", """[{"projectId":"p1","projectName":"Garden Court"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"Block A"}]""")
        // With one point group and one line item, picking the first entry of each picker yields g1
        // and L1, the values the saved body is checked for.
        server.put("quality/point/group/list", """[{"pointGroupId":"g1","pointGroupName":"Gates"}]""")
        server.put("ticket/dictionary/all", """{"SERVICE_QUALITY_LINE":{"dictionaryId":"d1","code":"SQL","name":"Lines",
            "items":[{"dictionaryItemId":"i1","name":"Cleaning","value":"L1"}]}}""")
        // Reply to the save; after the tap the test waits for the activity to finish before
        // reading what was sent.
        server.put("quality/point", """{"result":true,"code":0,"data":null}""")
        // As the point list's add button opens it: no point id, so a new point with one blank row.
        val a = TestBackend.open(AddQualityPointActivity::class.java)
        // The form shows the user's default community.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Block A") }
        // Each selector's picker lives in the support fragment manager, where pickFirst takes its
        // first entry, so the group becomes Gates and the line Cleaning.
        a.mDataBind.srlPointGroup.performClick()
        pickFirst(a.supportFragmentManager)
        a.mDataBind.srlLine.performClick()
        pickFirst(a.supportFragmentManager)
        // The first argument is the full list of texts, printed only when the check fails.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("Gates", "Cleaning")))

        // The row: its name is typed, its address comes from the chooser the address view opens.
        TestBackend.layOut(a.window.decorView)
        // View holders exist only after a layout pass, so the layout must come first; position 0
        // is the single blank row a new point starts with.
        val row = a.mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.H8).apply { requestFocus(); setText("East gate") }
        row.findViewById<View>(R.id.Sc).performClick()
        // The chooser is started for a result, so it is read from the shadow's started-for-result
        // record; its key_id must be the default community c1.
        val chooser = shadowOf(a).nextStartedActivityForResult
        assertTrue(chooser.intent.component!!.className == ChoosePointAddressActivity::class.java.name && chooser.intent.getStringExtra("key_id") == "c1")
        // The answer is fed back the way the chooser returns it: a CommunityFloorTreeBean parsed
        // from JSON under key_bean, whose fullName the row should show and whose buildingId b1 the
        // save must carry.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("key_bean",
            com.google.gson.Gson().fromJson("""{"name":"Block 1","fullName":"Garden Court Block 1","buildingId":"b1"}""", CommunityFloorTreeBean::class.java)))
        // Layout is redone inside the poll because the row is rebound only after the result
        // arrives; without it the recycler's texts would not change.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.mDataBind.recyclerView).contains("Garden Court Block 1") }

        a.mDataBind.tvSave.performClick()
        TestBackend.waitUntil { a.isFinishing }
        // The newest request whose path ends with quality/point is the save; its body must hold
        // every value: group g1, community c1, line L1, the typed name and building b1.
        val sent = server.requests.last { it.path.endsWith("quality/point") }.body
        assertTrue(sent, listOf("\"pointGroupId\":\"g1\"", "\"communityId\":\"c1\"", "\"lineValue\":\"L1\"", "East gate", "\"buildingId\":\"b1\"").all { it in sent })
    }

    @Test
    fun editPointFormSavesThePointsOwnCommunity() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden Court"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"Block A"}]""")
        // The point's own project p2 and community c2 differ from the user's defaults p1 and c1,
        // so the save shows which pair the form kept.
        server.put("quality/point/q7", """{"pointId":"q7","pointName":"East gate","address":"Block 2","projectId":"p2","communityId":"c2",
            "communityName":"Block B","pointGroupId":"g1","pointGroupName":"Gates","lines":[{"lineValue":"L1","lineName":"Cleaning"}]}""")
        // As a row of the point list opens it: with the point's id. The user's default project loads too.
        val a = TestBackend.open(AddQualityPointActivity::class.java) { putExtra("key_id", "q7") }
        // The form first waits for the default project request, then idles the looper 25 times
        // with 20 ms sleeps, about half a second, so a late answer with the defaults has time to
        // land before the check.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("/project") } }
        repeat(25) { TestBackend.idle(); Thread.sleep(20) }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("Block B"))
        a.mDataBind.tvSave.performClick()
        TestBackend.waitUntil { a.isFinishing }
        // An edit is saved with PUT to the point's own path q7; its body must keep c2 and p2
        // rather than the defaults.
        val sent = server.requests.last { it.method == "PUT" && it.path.endsWith("quality/point/q7") }.body
        assertTrue(sent, sent.contains("\"communityId\":\"c2\"") && sent.contains("\"projectId\":\"p2\""))
    }

    @Test
    fun addPointFormKeepsOneRowAndChecksTheRowBeforeAnother() {
        TestBackend.signIn()
        val a = TestBackend.open(AddQualityPointActivity::class.java)
        TestBackend.layOut(a.window.decorView)
        // The only row can't be deleted.
        a.mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.z9).performClick()
        assertTrue(TestBackend.latestToastText() == "至少保留一个点位" && a.mDataBind.recyclerView.adapter!!.itemCount == 1)
        // A blank row stops the add of another.
        a.mDataBind.mTvAdd.performClick()
        assertTrue(TestBackend.latestToastText() == "请完善第1条点位信息" && a.mDataBind.recyclerView.adapter!!.itemCount == 1)
    }

    @Test
    fun choosePointAddressNextLevelListsTheChildren() {
        val server = TestBackend.signIn()
        // A tree with one building that has one unit child; at first the list shows only the
        // building.
        server.put("quality/point/list/floor/tree", """[{"name":"Block 1","fullName":"Garden Court Block 1","buildingId":"b1",
            "children":[{"name":"Unit 2","fullName":"Garden Court Block 1 Unit 2","unitId":"u2"}]}]""")
        // key_id carries the community the tree is loaded for, in the same way the point form
        // passes it.
        val a = TestBackend.open(ChoosePointAddressActivity::class.java) { putExtra("key_id", "c1") }
        TestBackend.waitUntil { texts(a.mDataBind.mRvList).contains("Block 1") }
        TestBackend.layOut(a.window.decorView)
        // The row's "next level" opens its children in place of the list.
        a.mDataBind.mRvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mTvDesc).performClick()
        TestBackend.waitUntil { texts(a.mDataBind.mRvList).contains("Unit 2") }
        assertTrue(!a.isFinishing)
    }
}
