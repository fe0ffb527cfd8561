/*
 * Drives the project/community filter of OwnerPraiseListActivity from start to finish. Each test
 * signs in and registers JSON responses by path on the returned server. It then routes to the list
 * screen through RouterUtils and opens the filter from the title bar's right text. Once the first
 * project name has rendered, the test works through the picker dialogs in the filter's child
 * fragment manager, tapping rows by their label text. Finally it checks which project or community
 * id reaches the next customer/voice/page request, or, in the last test, that the filter is gone
 * after recreation.
 */
package com.taltatix.baseui

import android.view.View
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.praise.OwnerPraiseListActivity
import com.pelmeza.router.RouterUtils
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The project/community filter drawer: the user picks another project on its 项目 row and confirms. */
@RunWith(RobolectricTestRunner::class)
class ProjectCommunityFilterChoiceTest {

    /**
     * StopKoin is applied as a JUnit rule around every test, and each test calls
     * AppInitializer.init again.
     */
    @get:Rule val koin = StopKoin()

    /**
     * Switching from Garden (p1) to Hill (p2) must reach the list request: the confirm's page
     * request has to carry p2.
     */
    @Test
    fun theProjectRowChoosesAnotherProjectAndConfirmReloadsTheListForIt() {
        // signIn returns the server whose request log the assertions read; every path the screen
        // asks for is registered before the screen starts.
        val server = TestBackend.signIn()
        server.put("customer/voice/page", """{"rows":[],"total":0}""")
        // Two enabled projects; the wait below expects Garden (p1) to show once the panel opens,
        // so Hill is the one the user switches to.
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true},{"projectId":"p2","name":"Hill","enabled":true}]""")
        // Both projects get an empty community list, so a response is registered whichever project
        // the panel loads communities for.
        server.put("project/p1/community", """[]""")
        server.put("project/p2/community", """[]""")
        val app = RuntimeEnvironment.getApplication()
        // init runs before navigate; navigate leaves its started intent on the application's
        // shadow, which the next line takes.
        AppInitializer.init(app)
        RouterUtils.navigate(app, "OwnerPraiseListActivity")
        // The intent RouterUtils started is popped from the shadow application and used to build
        // the activity, so the screen gets the extras a real navigation gives it; visible()
        // attaches its window so clicks and layout work.
        val a = Robolectric.buildActivity(OwnerPraiseListActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // A lambda rather than a value: each call looks the fragment up afresh and counts it only
        // once its view exists, so waits can see it appear.
        val filter = { a.supportFragmentManager.fragments.firstOrNull { it is ProjectCommunityFilterDialogFragment && it.view != null } }
        a.findViewById<CommTitleLayout>(R.id.mTitleLayout).getTvRight().performClick()
        // filter() is null until the dialog is added, hence the safe calls; Garden in its texts
        // shows the project list has loaded and bound.
        TestBackend.waitUntil { filter()?.view?.let { texts(it).contains("Garden") } == true }
        // The wait above returned only once a filter with a view existed, so the !! holds.
        val panel = filter()!!
        // The row holding the 项目 word is what the user taps.
        (TestBackend.viewWithText(panel.requireView(), "项目")!!.parent as View).performClick()
        // The picker is a SearchSelectDialog held by the panel's child fragment manager, not the
        // activity's.
        val picker = { panel.childFragmentManager.fragments.filterIsInstance<SearchSelectDialog>().firstOrNull { it.view != null } }
        TestBackend.waitUntil { picker() != null }
        // The first RecyclerView in the picker holds the project names; it is laid out by hand so
        // its row views exist before tap looks for the Hill row.
        val list = TestBackend.lists(picker()!!.requireView()).first()
        TestBackend.layOut(list)
        TestBackend.tap(list, "Hill")
        // Hill on the panel shows the pick was applied before the confirm is tapped.
        TestBackend.waitUntil { texts(panel.requireView()).contains("Hill") }
        // A lambda, so every call re-reads the request log and sees requests made after this
        // point.
        val pages = { server.requests.filter { it.path.endsWith("customer/voice/page") } }
        // Counting first lets the wait spot the new request, whatever page loads the screen made
        // when it started.
        val before = pages().size
        Thread.sleep(550) // the panel's controls drop a second tap within half a second
        TestBackend.viewWithText(panel.requireView(), "确定")!!.performClick()
        TestBackend.waitUntil { pages().size > before }
        val sent = pages().last()
        // p2 may travel in the query or the JSON body, so both are joined and searched; a null
        // query counts as empty, and the request's string is the failure message.
        assertTrue(sent.toString(), "p2" in sent.query.orEmpty() + sent.body)
    }

    /** Picking the already chosen project again keeps the community the user chose; the confirm reloads for it. */
    @Test
    fun pickingTheSameProjectAgainKeepsTheChosenCommunity() {
        val server = TestBackend.signIn()
        server.put("customer/voice/page", """{"rows":[],"total":0}""")
        // One project with two communities; picking Garden again must not reset the community
        // chosen before it.
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"},{"communityId":"c2","communityName":"South"}]""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        RouterUtils.navigate(app, "OwnerPraiseListActivity")
        val a = Robolectric.buildActivity(OwnerPraiseListActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val filter = { a.supportFragmentManager.fragments.firstOrNull { it is ProjectCommunityFilterDialogFragment && it.view != null } }
        a.findViewById<CommTitleLayout>(R.id.mTitleLayout).getTvRight().performClick()
        TestBackend.waitUntil { filter()?.view?.let { texts(it).contains("Garden") } == true }
        val panel = filter()!!
        // lastOrNull takes the newest picker with a view if the child fragment manager holds more
        // than one.
        val picker = { panel.childFragmentManager.fragments.filterIsInstance<SearchSelectDialog>().lastOrNull { it.view != null } }
        // Opens a row's picker by clicking the parent of the row's label, taps the item, and
        // returns only once no picker with a view is left, so the next call starts with no picker
        // open.
        fun choose(row: String, item: String) {
            Thread.sleep(550) // the panel's controls drop a second tap within half a second
            (TestBackend.viewWithText(panel.requireView(), row)!!.parent as View).performClick()
            TestBackend.waitUntil { picker() != null }
            val list = TestBackend.lists(picker()!!.requireView()).first()
            TestBackend.layOut(list)
            TestBackend.tap(list, item)
            TestBackend.waitUntil { picker() == null }
        }
        // Community first, then the same project: South (c2) is chosen, then Garden is picked
        // again over itself.
        choose("组团", "South")
        choose("项目", "Garden")
        val pages = { server.requests.filter { it.path.endsWith("customer/voice/page") } }
        val before = pages().size
        // The same half-second gap as in choose, so the confirm tap is not dropped as a repeat.
        Thread.sleep(550)
        TestBackend.viewWithText(panel.requireView(), "确定")!!.performClick()
        TestBackend.waitUntil { pages().size > before }
        val sent = pages().last()
        // c2 is South's id; finding it shows the community survived the second project pick.
        assertTrue(sent.toString(), "c2" in sent.query.orEmpty() + sent.body)
    }

    /** Turning the phone while the filter shows: the screen comes back without it, since its confirm callback is gone. */
    @Test
    fun filterClosesWhenTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        server.put("customer/voice/page", """{"rows":[],"total":0}""")
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true}]""")
        server.put("project/p1/community", """[]""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        RouterUtils.navigate(app, "OwnerPraiseListActivity")
        // The controller is kept, not the activity, because recreate() replaces the activity and
        // c.get() then returns the new one.
        val c = Robolectric.buildActivity(OwnerPraiseListActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        // No view check here, unlike the other tests: after recreation the fragment must be gone
        // from the new activity's manager altogether.
        val filter = { c.get().supportFragmentManager.fragments.firstOrNull { it is ProjectCommunityFilterDialogFragment } }
        c.get().findViewById<CommTitleLayout>(R.id.mTitleLayout).getTvRight().performClick()
        TestBackend.waitUntil { filter()?.view?.let { texts(it).contains("Garden") } == true }
        // recreate takes the activity through destroy and a fresh create, as a configuration
        // change does.
        c.recreate()
        TestBackend.waitUntil { filter() == null }
    }
}
