/*
 * Drives the information bulletin screens under Robolectric. Each test signs in, puts JSON bodies
 * on server paths, opens an activity by class with key_id or by route, and polls with waitUntil
 * until an expected text or request appears. Assertions check what the screen shows, read through
 * texts after layOut, and what the app sent, read from server.requests by path suffix, body or
 * query. Loading is asynchronous, so each click comes only after a wait on the previous step's
 * visible result. Fragments and dialogs are reached through the activity's fragment managers and
 * their view bindings.
 */
package com.taltatix.bulletin

import android.view.View
import com.taltatix.bulletin.feature.detail.InformationBulletinDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.rows
import start.TestBackend.open
import start.TestBackend.texts

/** Information bulletin jobs, each opened as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BulletinJobsTest {

    @get:org.junit.Rule val koin = start.StopKoin()

    @Test
    fun detailOpenedFromMessageShowsBulletin() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/b9", """{"bulletinId":"b9","bulletinNo":"KB-0009","eventName":"Water outage","projectName":"Garden Court",
            "firstCategoryName":"Facilities","secondCategoryName":"Water","reportStaffName":"Zhao","remark":"Pipe burst at block 4",
            "trends":[],"comments":[]}""")
        // As MessageListFragment / PushJumpHandler open it: route "bulletin/InformationBulletinDetailActivity" with key_id.
        val a = open(InformationBulletinDetailActivity::class.java) { putExtra("key_id", "b9") }
        // The event name appearing marks the detail response as bound, so the bulletin number from
        // the same body can be checked right after.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Water outage" in it } }
        assertTrue(server.requests.any { it.path.endsWith("information/bulletin/b9") })
        assertTrue(texts(a.window.decorView).any { "KB-0009" in it })
    }

    @Test
    fun serviceGridListShowsReportedBulletins() {
        val server = TestBackend.signIn()
        // The page body holds rows and total, and the second row leaves out firstCategoryName, so
        // a row without a category must still show.
        server.put("information/bulletin/report/page", """{"rows":[{"bulletinId":"b1","eventName":"Lift stuck","firstCategoryName":"Facilities","createdAt":"2024-05-02"},
            {"bulletinId":"b2","eventName":"Gate broken","createdAt":"2024-05-03"}],"total":2}""")
        // As the service grid opens it: route "bulletin/MyInformationBulletinListActivity".
        val a = TestBackend.openRoute("MyInformationBulletinListActivity", "bulletin")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift stuck" in it } }
        // The list is laid out before the second title is looked for, so its row has views to
        // read.
        TestBackend.layOut(a.window.decorView)
        assertTrue(texts(a.window.decorView).any { "Gate broken" in it })
        assertTrue(server.requests.any { it.path.endsWith("information/bulletin/report/page") })
    }

    @Test
    fun writtenReportOpensEmojisAndSendsTheText() {
        val server = TestBackend.signIn()
        // The written example is what the screen shows once this response arrives, and the first
        // wait looks for exactly that text.
        server.put("information/bulletin/example", """{"remindExample":"Say what happened","writtenExample":"Lift 2 stopped at 9:00"}""")
        server.put("information/bulletin/trend", "true")
        // As the bulletin detail's written-report button starts it: the bulletin id under "key_id".
        val a = open(com.taltatix.bulletin.feature.detail.written.InformationBulletinWrittenReportActivity::class.java) { putExtra("key_id", "n1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift 2 stopped at 9:00" in it } }
        // Tapping the emoji icon must make the emotion panel visible.
        a.findViewById<View>(R.id.mIvEmoji).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.emotionLayout).visibility)
        a.findViewById<android.widget.EditText>(R.id.commentEditText).setText("Fixed by noon")
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        // The submit tap posts asynchronously, so the test waits for the trend request before
        // reading its body.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("information/bulletin/trend") } }
        val sent = server.requests.first { it.path.endsWith("information/bulletin/trend") }.body
        // The body must carry the key_id value "n1" as bulletinId, the typed text, and type sent
        // as the string "2".
        assertTrue(sent, sent.contains("\"bulletinId\":\"n1\"") && sent.contains("Fixed by noon") && sent.contains("\"type\":\"2\""))
    }

    @Test
    fun publishFormSendsWhatWasTyped() {
        val server = TestBackend.signIn()
        // The stored project list is cleared before the form opens, and with the project path
        // answered the form is expected to show Garden, which the first wait looks for.
        com.pelmeza.basecore.config.Settings.Account.appProjectList = ""
        server.put("project", """[{"projectId":"p1","projectName":"Garden","name":"Garden"}]""")
        server.put("information/bulletin/category/list", """[{"categoryId":"c1","categoryName":"Facilities",
            "children":[{"categoryId":"c11","categoryName":"Water","remark":"Pipes and supply"}]}]""")
        server.put("information/bulletin/receiver/list", """[{"staffId":"s2","staffName":"Zhou","type":0}]""")
        server.put("information/bulletin/exist", "false")
        server.put("information/bulletin", "true")
        // As the bulletin list's add button opens it.
        val a = TestBackend.openRoute("EditInformationBulletinActivity", "bulletin") as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "Garden" in it } }
        // The type row opens the two-level picker; the child picked comes back to the form.
        a.findViewById<View>(R.id.mLayoutChooseType).performClick()
        // The type row starts the chooser for a result. The intent is taken from the shadow and
        // the chooser built from it by hand, because Robolectric does not launch it.
        val pick = shadowOf(a).nextStartedActivityForResult
        val chooser = org.robolectric.Robolectric.buildActivity(
            com.taltatix.bulletin.feature.edit.type.InformationBulletinTypeChooseActivity::class.java, pick.intent).setup().get()
        // Two rows: the single first-level category and its single child.
        TestBackend.waitUntil { rows(chooser.window.decorView) == 2 }
        TestBackend.layOut(chooser.window.decorView)
        // Child 0 of the second-level list is Water, the only child of Facilities.
        chooser.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_type_2).getChildAt(0).performClick()
        // The chooser's result intent is handed back to the form as RESULT_OK, as the system would
        // do on finish.
        shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        // The picked child's remark is shown after the label exactly as written, with the
        // full-width colon and no space.
        TestBackend.waitUntil { texts(a.window.decorView).contains("分类说明：Pipes and supply") }
        // The receiver list is awaited after the type comes back; its one staff member is later
        // expected as the single main-send tag.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("bulletin/receiver/list") } }
        // The event name row opens its dialog; the name typed is confirmed.
        a.findViewById<View>(R.id.mLayoutEventName).performClick()
        // The dialog fragment is looked for until its view exists, since a fragment can be in the
        // manager before its view is created.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.bulletin.feature.edit.dialog.EventNameDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is com.taltatix.bulletin.feature.edit.dialog.EventNameDialog }.requireView()
        dialog.findViewById<android.widget.EditText>(R.id.mEtEventName).setText("water outage")
        dialog.findViewById<View>(R.id.mTvConfirm).performClick()
        a.findViewById<android.widget.EditText>(R.id.mEtInfoContent).setText("Pipe burst at block 4")
        // The title joins the project name and the event name with no space: "Garden" and "water
        // outage" give "关于Gardenwater outage的信息报送".
        TestBackend.waitUntil { texts(a.window.decorView).contains("关于Gardenwater outage的信息报送") }
        // One main-send tag matches the one staff member returned by receiver/list.
        a.findViewById<View>(R.id.mTagMainSend).let { TestBackend.waitUntil { (it as com.zhy.view.flowlayout.TagFlowLayout).adapter?.count == 1 } }
        androidx.databinding.DataBindingUtil.getBinding<com.taltatix.bulletin.databinding.BulletinEditBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.submit.performClick()
        // The activity finishing marks the publish as done.
        TestBackend.waitUntil { a.isFinishing }
        // Only the publish call ends in "information/bulletin"; the exist, category and receiver
        // paths have longer suffixes.
        val sent = server.requests.last { it.path.endsWith("information/bulletin") }.body
        assertTrue(sent, listOf("\"projectId\":\"p1\"", "\"firstCategoryId\":\"c1\"", "\"secondCategoryId\":\"c11\"",
            "关于Gardenwater outage的信息报送", "Pipe burst at block 4").all { it in sent })
        // The duplicate check was called, and its "false" answer let the publish go ahead.
        assertTrue(server.requests.any { it.path.endsWith("information/bulletin/exist") })
    }

    @Test
    fun listTabAndSearchAreSent() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/report/count", """{"mainSendCount":2,"copySendCount":0,"doingCount":5,"finishCount":1}""")
        server.put("information/bulletin/report/page", """{"rows":[],"total":0}""")
        val a = TestBackend.openRoute("MyInformationBulletinListActivity", "bulletin")
        // The first tab shows its count from report/count.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).containsAll(listOf("2", "主送")) }
        // Moving to page index 2 is expected to request the list with type "3".
        a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("report/page") && it.body.contains("\"type\":\"3\"") } }
        val search = a.findViewById<android.widget.EditText>(R.id.mEtSearch)
        search.setText("lift")
        // The search runs from the keyboard's search action, not from text changes.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The keyword must be sent together with the type of the tab still selected.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("report/page") && it.body.contains("\"keyWords\":\"lift\"") && it.body.contains("\"type\":\"3\"") } }
    }

    /** The to-read list (route "bulletin/MyInformationBulletinUnReadListActivity"): its bulletins show, and a row opens its detail. */
    @Test
    fun unreadListShowsBulletinsToReadAndOpensOne() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/report/unread/page", """{"rows":[{"bulletinId":"b5","eventName":"Roof leak","createdAt":"2024-05-04"},
            {"bulletinId":"b6","eventName":"Power cut","createdAt":"2024-05-05"}],"total":2}""")
        val a = TestBackend.openRoute("MyInformationBulletinUnReadListActivity", "bulletin")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Roof leak" in it } }
        TestBackend.layOut(a.window.decorView)
        // The screen title and the second row's event name must both show.
        assertTrue(texts(a.window.decorView).containsAll(listOf("待阅信息快报", "Power cut")))
        // Exactly one unread page request, for page 1 with 20 per page.
        assertEquals("page=1&limit=20", server.requests.single { it.path.endsWith("report/unread/page") }.query)
        TestBackend.layOut(a.window.decorView)
        // The screen must hold exactly one list, and its row at position 1 is the Power cut
        // bulletin.
        TestBackend.lists(a.window.decorView).single().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(a.application).nextStartedActivity
        assertEquals(InformationBulletinDetailActivity::class.java.name, next.component!!.className)
        // The detail receives the tapped row's bulletinId under key_id.
        assertEquals("b6", next.getStringExtra("key_id"))
    }

    /** The list title's "筛选" opens the filter (BulletinFilterFragment); a type picked in its CategoryDialog and confirm reload the list with it. */
    @Test
    fun filterPicksATypeAndReloadsTheListWithIt() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/report/count", """{"mainSendCount":1}""")
        server.put("information/bulletin/report/page", """{"rows":[],"total":0}""")
        server.put("information/bulletin/category/list", """[{"categoryId":"c1","categoryName":"Facilities",
            "children":[{"categoryId":"c11","categoryName":"Water"}]}]""")
        val a = TestBackend.openRoute("MyInformationBulletinListActivity", "bulletin") as androidx.fragment.app.FragmentActivity
        // The first page load is awaited so the filter opens over a loaded list.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("report/page") } }
        a.findViewById<View>(R.id.mTvTitleRight).performClick()
        // The filter is looked up afresh on each call and only once its view exists, so each step
        // reads the live instance.
        val filter = { a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.bulletin.feature.list.filter.BulletinFilterFragment>().firstOrNull { it.view != null } }
        TestBackend.waitUntil { filter() != null }
        filter()!!.mViewBinding.tvFirstTypeValue.performClick()
        // The category dialog is a child fragment of the filter, matched by simple class name.
        val category = { filter()!!.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "CategoryDialog" && it.view != null } }
        TestBackend.waitUntil { category()?.let { TestBackend.rows(it.requireView()) == 2 } == true }
        // The dialog is cast to reach its binding with both lists and the confirm button.
        val picker = (category() as app.ui.dialog.BaseBindingBottomDialog<*>).mViewBinding as com.taltatix.bulletin.databinding.DualRecyclerConfirmBinding
        // The first row of the second-level list is Water.
        TestBackend.tapFirstRow(picker.rvType2)
        picker.tvConfirm.performClick()
        // The type field shows the picked child's name, not its parent's.
        assertEquals("Water", filter()!!.mViewBinding.tvFirstTypeValue.text.toString())
        filter()!!.mViewBinding.confirmTv.performClick()
        // Confirming the filter reloads the list with the child's id inside a categoryIds array.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("report/page") && it.body.contains("\"categoryIds\":[\"c11\"]") } }
    }

    /** A type picked in the filter and then unpicked again is no longer sent with the list query. */
    @Test
    fun filterDropsATypeThatIsUnpickedAgain() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/report/count", """{"mainSendCount":1}""")
        server.put("information/bulletin/report/page", """{"rows":[],"total":0}""")
        server.put("information/bulletin/category/list", """[{"categoryId":"c1","categoryName":"Facilities",
            "children":[{"categoryId":"c11","categoryName":"Water"}]}]""")
        val a = TestBackend.openRoute("MyInformationBulletinListActivity", "bulletin") as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("report/page") } }
        a.findViewById<View>(R.id.mTvTitleRight).performClick()
        val filter = { a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.bulletin.feature.list.filter.BulletinFilterFragment>().firstOrNull { it.view != null } }
        TestBackend.waitUntil { filter() != null }
        val category = { filter()!!.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "CategoryDialog" && it.view != null } }
        // Each pass opens the dialog, taps Water and confirms; the second tap on the same child
        // unpicks it.
        repeat(2) {
            Thread.sleep(550) // the type field drops a tap within half a second of the last
            filter()!!.mViewBinding.tvFirstTypeValue.performClick()
            TestBackend.waitUntil { category()?.let { TestBackend.rows(it.requireView()) == 2 } == true }
            val picker = (category() as app.ui.dialog.BaseBindingBottomDialog<*>).mViewBinding as com.taltatix.bulletin.databinding.DualRecyclerConfirmBinding
            TestBackend.tapFirstRow(picker.rvType2)
            picker.tvConfirm.performClick()
            // The dialog must be gone before the next pass, so the next lookup finds the newly
            // opened one.
            TestBackend.waitUntil { category() == null }
        }
        // After the unpick the type field is empty again.
        assertEquals("", filter()!!.mViewBinding.tvFirstTypeValue.text.toString())
        // Old requests are cleared so that only the reload triggered by confirm is checked.
        server.clearRequests()
        filter()!!.mViewBinding.confirmTv.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("report/page") } }
        val sent = server.requests.first { it.path.endsWith("report/page") }.body
        // The body must not carry the child's id anywhere.
        assertTrue(sent, !sent.contains("c11"))
    }

    /** The list's four tabs (主送, 抄送, 待办, 已办) stand side by side, all within the screen's width. */
    @Test
    fun theFourTabsShowSideBySide() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/report/count", """{"mainSendCount":2,"copySendCount":0,"doingCount":5,"finishCount":1}""")
        server.put("information/bulletin/report/page", """{"rows":[],"total":0}""")
        val a = TestBackend.openRoute("MyInformationBulletinListActivity", "bulletin")
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).containsAll(listOf("2", "主送")) }
        val tabs = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvTab)
        // Only tabs whose whole width lies inside the tab list count, so a tab cut off at the edge
        // would fail the check.
        val inside = (0 until tabs.childCount).map { tabs.getChildAt(it) }.filter { it.left >= 0 && it.right <= tabs.width }
        // The last text in each tab is its label, coming after the count.
        assertEquals(listOf("主送", "抄送", "待办", "已办"), inside.map { texts(it).last() })
    }

    @Test
    fun eventNameReopensAsTypedAfterTheDuplicatePromptIsCancelled() {
        val server = TestBackend.signIn()
        com.pelmeza.basecore.config.Settings.Account.appProjectList = ""
        server.put("project", """[{"projectId":"p1","projectName":"Garden","name":"Garden"}]""")
        server.put("information/bulletin/category/list", """[{"categoryId":"c1","categoryName":"Facilities","children":[{"categoryId":"c11","categoryName":"Water"}]}]""")
        server.put("information/bulletin/receiver/list", """[{"staffId":"s2","staffName":"Zhou","type":0}]""")
        // The duplicate check answers "true", so submitting brings up a prompt instead of
        // publishing.
        server.put("information/bulletin/exist", "true")
        val a = TestBackend.openRoute("EditInformationBulletinActivity", "bulletin") as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "Garden" in it } }
        a.findViewById<View>(R.id.mLayoutChooseType).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        val chooser = org.robolectric.Robolectric.buildActivity(
            com.taltatix.bulletin.feature.edit.type.InformationBulletinTypeChooseActivity::class.java, pick.intent).setup().get()
        TestBackend.waitUntil { rows(chooser.window.decorView) == 2 }
        TestBackend.layOut(chooser.window.decorView)
        chooser.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_type_2).getChildAt(0).performClick()
        shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        a.findViewById<View>(R.id.mTagMainSend).let { TestBackend.waitUntil { (it as com.zhy.view.flowlayout.TagFlowLayout).adapter?.count == 1 } }
        // The dialog is reopened by tapping the row each time. The last EventNameDialog is taken
        // because an earlier instance can still be in the fragment manager, and only once it is
        // resumed.
        fun nameDialog(): View {
            a.findViewById<View>(R.id.mLayoutEventName).performClick()
            TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.bulletin.feature.edit.dialog.EventNameDialog && it.isResumed } }
            return a.supportFragmentManager.fragments.last { it is com.taltatix.bulletin.feature.edit.dialog.EventNameDialog }.requireView()
        }
        nameDialog().let { it.findViewById<android.widget.EditText>(R.id.mEtEventName).setText("water outage"); it.findViewById<View>(R.id.mTvConfirm).performClick() }
        a.findViewById<android.widget.EditText>(R.id.mEtInfoContent).setText("Pipe burst")
        androidx.databinding.DataBindingUtil.getBinding<com.taltatix.bulletin.databinding.BulletinEditBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.submit.performClick()
        // The prompt is a plain Dialog, so it is found through ShadowDialog rather than the
        // fragment manager.
        TestBackend.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        // Tapping the button labelled 取消 cancels the prompt and leaves the form open.
        TestBackend.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "取消")
        // Reopened, the dialog holds the name as typed, not the whole sentence built from it.
        assertEquals("water outage", nameDialog().findViewById<android.widget.EditText>(R.id.mEtEventName).text.toString())
    }
}
