/*
 * Opens fee-collection screens through their router names and checks their panels and statistic
 * views against canned answers. The company pool's filter dialog must send the chosen level,
 * contract status and payment status. The community statistic must show each level's count,
 * description and houses, including with a three-digit colour. The my-tasks list must stay below
 * its search box at phone size, and its filter must reset to no finished flag. Fee items that
 * arrive before the page is attached must still lead to houses. Dialog views are reached through
 * the fragment manager once the fragment's view exists.
 */
package com.taltatix.feecollection

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.router.RouterUtils
import com.taltatix.feecollection.feature.FeeCollectionTaskActivity
import com.taltatix.feecollection.feature.company.adapter.TaskFilterDialog
import com.taltatix.feecollection.feature.dialog.FeeFilterFragment
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.top
import start.TestBackend.tap
import start.TestBackend.texts

/** Fee collection panels opened from their screens: the company task pool's filter, the statistic pages' numbers. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionDialogsTest {

    @get:Rule val koin = StopKoin()

    /** Taps the row of [list] that shows [text]. */

    @Test
    fun companyTaskFilterSendsTheChosenLevelAndStatuses() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/statistic", """{"totalTaskCount":"0","returnedTaskCount":"0","taskAppVoPage":{"rows":[],"total":0}}""")
        server.put("company/returned/task/levels", """[{"levelId":"lv1","name":"Urgent"}]""")
        val a = TestBackend.openRoute("FeeCollectionCompanyTaskActivity", "feecollection", null)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("company/returned/task/statistic") } }
        // On this screen the third statistic label is what opens the task filter dialog.
        a.findViewById<View>(R.id.tv_fee_statistics_third).performClick()
        val fm = (a as FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is TaskFilterDialog && it.view != null } }
        val v = fm.fragments.first { it is TaskFilterDialog }.requireView()
        // layOut runs inside the wait so the level list binds its rows once the levels answer
        // arrives. The tap that follows needs the "Urgent" row to exist as a view.
        TestBackend.waitUntil { TestBackend.layOut(v); texts(v.findViewById(R.id.rvTaskLevel)).contains("Urgent") }
        tap(v.findViewById(R.id.rvTaskLevel), "Urgent")
        tap(v.findViewById(R.id.rvContractStatus), "进行中")
        tap(v.findViewById(R.id.rvPaymentStatus), "待开票")
        // Clearing before confirm makes the request read below the confirm's own statistic
        // request, not the first load.
        server.clearRequests()
        v.findViewById<View>(R.id.tvConfirm).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("company/returned/task/statistic") } }
        val sent = server.requests.first { it.path.endsWith("company/returned/task/statistic") }.body
        // The tapped contract status text must reach the body as contractStatus 1, and the payment
        // status text as status 2, next to the chosen levelId.
        assertTrue(sent, sent.contains("\"levelId\":\"lv1\"") && sent.contains("\"contractStatus\":\"1\"") && sent.contains("\"status\":\"2\""))
    }

    @Test
    fun communityStatisticShowsEachLevelsTaskCountAndTheHouses() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"totalOweAmount":"300.00","taskLevels":[{"taskLevelId":"l1","taskLevelName":"Urgent","totalOweAmount":"300.00",
            "taskLevelColor":"#FF0000","taskLevelDesc":"over 6 months","taskCount":"3"}],"houses":[{"parentsName":"Block 3","children":[{"children":[{"houseId":"h1","houseName":"3-2-101","taskId":"t1"}]}]}]}""")
        val a = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null)
        // The level row joins name and count with a full-width colon, so the match needs that
        // exact character.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Urgent：3") }
        // The level description is shown wrapped in parentheses, the building name comes from
        // parentsName, and the house name from the innermost children.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("(over 6 months)", "Block 3", "3-2-101")))
    }

    @Test
    fun communityStatisticShowsALevelWhoseColourIsShortHex() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // "#F00" is a three-digit hex colour. The test passes when the level still renders with
        // its count while using that colour.
        server.put("collection/manage/statistic/community", """{"totalOweAmount":"300.00","taskLevels":[{"taskLevelId":"l1","taskLevelName":"Urgent","totalOweAmount":"300.00",
            "taskLevelColor":"#F00","taskLevelDesc":"over 6 months","taskCount":"3"}],"houses":[]}""")
        val a = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null)
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Urgent：3") }
    }

    @Test
    fun myTasksHouseListStaysBelowTheSearchBoxWithManyHouses() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // Builds 20 buildings with 3 floors each, one house per floor: sixty houses named
        // building-floor-101, with ids such as h11 and task ids such as t11.
        val houses = (1..20).joinToString(",") { b -> """{"parentsName":"Block $b","children":[${(1..3).joinToString(",") { f -> """{"children":[{"houseId":"h$b$f","houseName":"$b-$f-101","taskId":"t$b$f"}]}""" }}]}""" }
        server.put("collection/manage/statistic/community", """{"houses":[$houses]}""")
        val root = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null).window.decorView
        // Laid out at a phone's size, which the sixty houses overflow.
        TestBackend.waitUntil {
            // Measure and layout run on every poll at an exact 1080 by 1920, so positions reflect
            // the current data at a phone-sized bound rather than the list's full height.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            texts(root).contains("1-1-101")
        }
        val search = root.findViewById<EditText>(R.id.chartEditText)
        assertEquals("请输入房号", search.hint?.toString())
        val listAt = top(root.findViewById<View>(R.id.chartList2))
        // The list's top, as top() reports it, must be at or below the search box's top plus its
        // height. Otherwise the houses would overlap the box.
        assertTrue("list at $listAt, search box ends at ${top(search) + search.height}", listAt >= top(search) + search.height)
    }

    @Test
    fun myTasksFilterShowsItsCloseImageAndResetsAndConfirmsByItsWords() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"houses":[]}""")
        val a = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null) as FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } }
        TestBackend.seen(a.window.decorView, "筛选").performClick()
        TestBackend.waitUntil { TestBackend.allFragments(a.supportFragmentManager.fragments).any { it is FeeFilterFragment && it.view != null } }
        val v = TestBackend.allFragments(a.supportFragmentManager.fragments).first { it is FeeFilterFragment }.requireView()
        TestBackend.waitUntil { TestBackend.layOut(v); texts(v.findViewById(R.id.mRvTaskDoneStatus)).contains("未完成") }
        val close = v.findViewById<ImageView>(R.id.mIvClose)
        // The close image must have a drawable, be shown, and have a non-zero size after layout;
        // merely existing in the tree is not enough.
        assertTrue(close.drawable != null && close.isShown && close.width > 0 && close.height > 0)
        tap(v.findViewById(R.id.mRvTaskDoneStatus), "未完成")
        // Reset after choosing the unfinished status must clear that choice. The confirm then
        // sends it as "finished":null.
        TestBackend.seen(v, "重置").performClick()
        server.clearRequests()
        TestBackend.seen(v, "确定").performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } }
        // After clearRequests, first is the confirm's request. "finished":null means no
        // done-status filter remains.
        assertTrue(server.requests.first { it.path.endsWith("statistic/community") }.body.contains("\"finished\":null"))
    }

    @Test
    fun myTasksShowTheirHousesWhenTheFeeItemsArriveBeforeThePageIsShown() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"houses":[{"parentsName":"Block 3","children":[{"children":[{"houseId":"h1","houseName":"3-2-101","taskId":"t1"}]}]}]}""")
        val app = RuntimeEnvironment.getApplication()
        // AppInitializer is called only when GlobalContext holds no Koin application, so a context
        // already started during sign-in is reused.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // The router starts the activity through the application. Its intent is taken from
        // nextStartedActivity and the activity is then driven step by step.
        RouterUtils.navigate(app, "FeeCollectionTaskActivity", "feecollection", null)
        // As on a busy phone: the fee items are back before the screen is first laid out, so before its page is attached.
        val screen = Robolectric.buildActivity(FeeCollectionTaskActivity::class.java, shadowOf(app).nextStartedActivity).create().start().postCreate(null)
        // The fee-item label is awaited before resume, proving the answer arrived while the page
        // was still unattached.
        TestBackend.waitUntil { screen.get().findViewById<TextView>(R.id.mTvSwitchFeeSubject).text.toString() == "物业费" }
        // Only now is the activity resumed and made visible. The house must still show after this
        // late attach.
        val a = screen.resume().visible().get()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("3-2-101") }
    }

    @Test
    fun projectStatisticShowsTheCommunityAndItsHouses() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"North Park"}]""")
        // The community path is keyed by the project id p1, so the screen has to ask for the first
        // project's communities before the statistic can name a community.
        server.put("project/p1/community", """[{"communityId":"cm1","communityName":"Garden A"}]""")
        server.put("collection/manage/community/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic", """{"houses":[{"parentsName":"Block 1","children":[{"children":[{"houseId":"h1","houseName":"1-1-101","taskId":"t1"}]}]}]}""")
        val a = TestBackend.openRoute("FeeCollectionAllTaskActivity", "feecollection", null)
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("1-1-101") }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("Garden A", "Block 1")))
    }
}
