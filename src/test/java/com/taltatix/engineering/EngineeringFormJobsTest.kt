/*
 * Tests engineering forms and lists under Robolectric against TestBackend's server answers. These
 * cover the plan-list tabs, deleting a cached task by long press, and marking an equipment defect.
 * They also check that defect levels loaded from the server are cached. Tests that touch the
 * device database set their own Settings.Account.userId. If Koin is not started, they start it
 * through AppInitializer before they resolve a repo from GlobalContext.
 */
package com.taltatix.engineering

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.engineering.db.repo.DefectRepo
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.feature.cachelist.EngineerManageCacheTaskListActivity
import com.taltatix.engineering.feature.mark.MarkEquipmentProblemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.tap
import start.TestBackend.texts

/** Engineering plan tabs, the cache list's long-press delete and marking an equipment defect, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EngineeringFormJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * The search is depth-first and pre-order. It returns the view itself when it is of the class,
     * otherwise the first match among the children in order. A view that is neither a match nor a
     * ViewGroup gives null.
     */
    private fun <T : View> first(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), cls) } }

    /** Each tab's page asks for its own plan status (the last, 全部, for none); a later tab shows its page's rows. */
    @Test
    fun planListTabsAskForTheirOwnStatus() {
        val server = TestBackend.signIn()
        server.put("patrol/plan/page/mine", """{"rows":[{"planId":"p2","planName":"Chiller plan","status":"0"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("EngineerManagePlanListActivity", "engineering")
        // The planStatus value is pulled from each plan-page request body, in request order. A
        // body without a planStatus key gives null in its place.
        fun asked() = server.requests.filter { it.path.endsWith("patrol/plan/page/mine") }.map { Regex("\"planStatus\":\"(\\w+)\"").find(it.body)?.groupValues?.get(1) }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Chiller plan" in it } }
        assertEquals("1", asked().first())   // 执行中
        first(a.window.decorView, TabLayout::class.java)!!.getTabAt(2)!!.select()   // 已禁用
        val pager = first(a.window.decorView, ViewPager::class.java)!!
        // The wait below can only end if getItem(2) returns the fragment the pager actually
        // attached for that tab.
        val page = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(2)
        TestBackend.waitUntil { page.view?.let { v -> texts(v).any { "Chiller plan" in it } } == true }
        // The message lists every status asked for, so a failure shows which tabs sent requests.
        assertTrue(asked().toString(), "2" in asked())
    }

    @Test
    fun aLongPressedCachedRecordIsDeletedFromTheCacheList() {
        TestBackend.signIn()
        Settings.Account.userId = "u7"   // a user of its own: the cache outlives the test
        // Koin is started only when no context exists yet, so the repo can be resolved without
        // starting it twice.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        val repo = GlobalContext.get().get<EngineerManageTaskRepo>()
        runBlocking(Dispatchers.IO) {
            // A cached task t7 for equipment e7 and user u7. These are the ids the last line reads
            // back through getTask.
            repo.insert(EngineerManageTaskBean.newInstance("t7", "e7", "Fan 7", "1",
                """{"taskId":"t7","planName":"Night patrol","taskStatus":"0","planCategory":"1","taskFloorList":[]}""", "u7", 1, null, "1"))
        }
        val a = TestBackend.open(EngineerManageCacheTaskListActivity::class.java) { putExtra("type", "1") }
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        TestBackend.layOut(a.window.decorView)
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The long press opens a confirm dialog, and the tap hits its button labelled 确定.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The adapter's data is empty at once after the tap. The stored row is removed later, so
        // the next line polls the repository.
        assertTrue((list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty())
        TestBackend.waitUntil { runBlocking(Dispatchers.IO) { repo.getTask("u7", "t7", "e7") } == null }
    }

    /** The equipment's last record gives the question type; the level must be marked before anything is sent. */
    @Test
    fun markingADefectSendsTheChosenLevelAndTheRemark() {
        val server = TestBackend.signIn()
        Settings.Account.userId = "u8"   // defect levels are kept per user
        // The equipment's last record names question q1, which the sent body must carry.
        server.put("patrol/task/record/equipment/exception", """{"recordId":"r8","equipmentId":"e8","questionId":"q1","questionName":"Noise"}""")
        // Two levels. Child 1 of the tag layout below is the second one, Major, whose value is
        // "2".
        server.put("patrol/task/defect/list", """[{"id":"d1","name":"Minor","value":"1","remark":"Keeps running"},
            {"id":"d2","name":"Major","value":"2","remark":"Stop it"}]""")
        server.put("patrol/task/equipment/defect", "null")
        // As a work order detail opens it: the equipment, and a source other than inspection.
        val a = TestBackend.open(MarkEquipmentProblemActivity::class.java) {
            putExtra("key_id", "e8"); putExtra("equipmentName", "Pump 8"); putExtra("orderSource", "2"); putExtra("orderId", "o8")
        }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Major") }
        // Submitting before a level is chosen only shows a toast.
        a.mDataBind.mTvSubmit.performClick()
        assertEquals("请标记缺陷等级", TestBackend.latestToastText())
        a.mDataBind.layoutQuestionType.defectTagLayout.getChildAt(1).performClick()
        a.mDataBind.layoutQuestionType.remarkInput.getInputView().setText("Bearing worn")
        a.mDataBind.mTvSubmit.performClick()
        // The activity finishes after the send, so a finishing activity marks a completed submit.
        TestBackend.waitUntil { a.isFinishing }
        // The last defect request is the one taken, and its body must hold the chosen level, the
        // question, the remark, the order and the equipment.
        val sent = server.requests.last { it.path.endsWith("patrol/task/equipment/defect") }.body
        assertTrue(sent, listOf("\"defectValue\":\"2\"", "\"questionId\":\"q1\"", "\"remark\":\"Bearing worn\"", "\"ticketOrderId\":\"o8\"", "\"equipmentId\":\"e8\"").all { it in sent })
    }

    /** Defect levels loaded from the server are kept on the device, so the next load reads them there. */
    @Test
    fun defectLevelsLoadedFromTheServerAreCachedOnTheDevice() {
        val server = TestBackend.signIn()
        Settings.Account.userId = "u9"   // a user of its own: the cache outlives the test
        server.put("patrol/task/record/equipment/exception", """{"recordId":"r9","equipmentId":"e9","questionId":"q1","questionName":"Noise"}""")
        server.put("patrol/task/defect/list", """[{"id":"d9","name":"Minor","value":"1"}]""")
        TestBackend.open(MarkEquipmentProblemActivity::class.java) { putExtra("key_id", "e9"); putExtra("orderSource", "2") }
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("patrol/task/defect/list") } }
        // The wait is given 5_000 rather than the default, and it ends once the repository holds
        // d9 for user u9.
        TestBackend.waitUntil(5_000) {
            runBlocking(Dispatchers.IO) { GlobalContext.get().get<DefectRepo>().getAll("u9") }.any { it.id == "d9" }
        }
    }
}
