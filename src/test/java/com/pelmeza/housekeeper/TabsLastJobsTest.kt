/*
 * Robolectric tests for screens and dialogs reached from the tabs: the launch forms' type chooser,
 * the commission share sheet, the check-plan date picker, repair voice playback, a resident's
 * access-record tabs, the house chooser's floor bar, the warehouse edit sheet and the staff
 * chooser. Each test signs in, stubs server paths, opens its activity through TestBackend and
 * drives views directly, waiting while the stubbed data arrives. Results are checked through shown
 * fields, toasts, result intents and the requests the stub server recorded. stopApp() sets the
 * menu tree back after each test, because one test sets it without a finally.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.main.communication.contacts.owner.OwnerInfoDetailActivity
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.pelmeza.housekeeper.main.service.check.CheckPlanListActivity
import com.pelmeza.housekeeper.main.service.check.filter.CheckPlanFilterDialog
import com.pelmeza.housekeeper.main.service.repair.LaunchRepairActivity
import com.pelmeza.housekeeper.main.service.repair.RepairtDetailActivity
import com.pelmeza.housekeeper.main.service.report.LaunchReportActivity
import com.pelmeza.housekeeper.widget.dialog.AudioRecordDialog
import com.pelmeza.housekeeper.widget.dialog.DateTimePickerDialog
import com.pelmeza.housekeeper.widget.dialog.ShareDialog
import com.pelmeza.im_uikit.audio.AudioPlayerManager
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgAdapter
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgUserAdapter
import com.taltatix.baseui.comm.tree.adapter.BaseTreeChooseSimpleNameAdapter
import com.taltatix.baseui.comm.tree.dialog.BaseTreeEditChooseDataDialog
import com.taltatix.guanjia.R
import com.taltatix.house.feature.house.choose.ChooseMyContractsActivity
import com.taltatix.house.widget.sidebar.SideBar
import com.taltatix.house.widget.sidebar.SideBarHintDialog
import com.taltatix.inventory.feature.choose.warehouse.ChooseInventoryWarehouseActivity
import com.taltatix.inventory.entity.response.WarehouseTreeBean
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import start.TestBackend
import start.TestBackend.texts
import java.util.Date

/** Dialogs and tabs of the tabs' screens that no other test runs: type chooser, share sheet, date picker, voice playback, access records, warehouse edit sheet, staff chooser, floor bar. */
@RunWith(RobolectricTestRunner::class)
class TabsLastJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Runs after every test, including a failing one, so a menu tree set by one test is not seen
     * by the next.
     */
    @After
    fun stopApp() {
        Settings.Account.menuTree = ""
    }


    /**
     * Hands the activity's top-level fragments to TestBackend.allFragments and takes the first
     * result of type T that has a view. A null result means none is shown, and the tests also wait
     * on that to see a dialog close.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        TestBackend.allFragments(supportFragmentManager.fragments).firstOrNull { it is T && it.view != null } as T?

    /** The launch forms' type chooser loads the repair types for launch-repair and the report types for launch-report. */
    @Test
    fun typeChooserListsTheTypesOfTheFormThatOpensIt() {
        val server = TestBackend.signIn()
        server.put("repair/type", """[{"typeId":"t1","typeName":"Plumbing","sort":1}]""")
        server.put("report/type", """[{"typeId":"t2","typeName":"Noise","sort":1}]""")
        // key_name P1 is checked at the end as the companyCode sent with the repair-type request.
        val repair = TestBackend.open(LaunchRepairActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        repair.findViewById<TextView>(R.id.reportTypeTv).performClick()
        // The chooser is started for a result, but Robolectric only records the request, so the
        // test starts the chooser itself from the recorded intent.
        val open = shadowOf(repair).nextStartedActivityForResult
        val chooser = TestBackend.start(open.intent)
        TestBackend.waitUntil { TestBackend.rows(chooser.window.decorView) == 1 }
        TestBackend.tapFirstRow(chooser.window.decorView)
        // Robolectric does not pass results between activities, so receiveResult hands the
        // chooser's result intent to the repair form with RESULT_OK.
        shadowOf(repair).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        assertEquals("Plumbing", repair.findViewById<TextView>(R.id.reportTypeTv).text.toString())
        assertTrue(server.requests.any { it.path.endsWith("/repair/type") && it.query.contains("companyCode=P1") })

        // The report form gets the same extras. Its chooser must show one row containing Noise, so
        // it reads report/type rather than repair/type.
        val report = TestBackend.open(LaunchReportActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        report.findViewById<TextView>(R.id.reportTypeTv).performClick()
        val reportChooser = TestBackend.start(shadowOf(report).nextStartedActivityForResult.intent)
        TestBackend.waitUntil { TestBackend.rows(reportChooser.window.decorView) == 1 }
        assertTrue(texts(reportChooser.window.decorView).contains("Noise"))
    }

    /** My commission: a hot good's share icon opens the share sheet, which asks for the mini program and hands it to WeChat. */
    @Test
    fun commissionShareSheetAsksForTheMiniProgramAndHandsItToWeChat() {
        val server = TestBackend.signIn()
        server.put("yx/commission/detail", """{"settlementN":"0","settlementY":"0","totalRevenue":"0","userId":"u1"}""")
        server.put("yx/commission/market-item", """[{"itemId":"g1","itemName":"Rice cooker","marketPrice":199.0,"pictureUrl":"","rate":"5%","sellPrice":"159"}]""")
        // Share data for the good, fetched when the sheet's share option is tapped.
        server.put("yx/commission/share", """{"itemId":1,"path":"pages/item?id=g1","webpageUrl":"https://example.invalid/g1"}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "COMMISSION") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Rice cooker") }
        TestBackend.layOut(a.window.decorView)
        // Takes the first list holding any items; the share icon is expected in its row 0.
        val goods = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }
        goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.shareIv).performClick()
        TestBackend.waitUntil { a.shown<ShareDialog>() != null }
        a.shown<ShareDialog>()!!.requireView().findViewById<View>(R.id.shareTv).performClick()
        // The sheet must close and the toast must read the given text before the request is
        // checked.
        TestBackend.waitUntil { a.shown<ShareDialog>() == null && TestBackend.latestToastText() == "未检测到微信客户端" }
        // The share data must be asked for with itemId g1, the id of the tapped good.
        assertTrue(server.requests.any { it.path.endsWith("yx/commission/share") && it.query.contains("itemId=g1") })
    }

    /** The check-plan filter's start date opens the date picker; confirming writes the picked day (today unless scrolled). */
    @Test
    fun planFilterDatePickerWritesThePickedDay() {
        val server = TestBackend.signIn()
        server.put("check/task/plan/list", """{"rows":[],"total":0}""")
        server.put("check/task/check_select", """{"checkTypes":[],"lines":[],"projects":[],"business":[]}""")
        // Opened by route name and group through TestBackend, then cast so that onFilterClick can
        // be called directly with the window's root view.
        val a = TestBackend.openRoute("CheckPlanListActivity", "main") as CheckPlanListActivity
        a.onFilterClick(a.window.decorView)
        // After this cast, Kotlin treats a as a FragmentActivity, so the later shown() calls need
        // no cast.
        TestBackend.waitUntil { (a as FragmentActivity).shown<CheckPlanFilterDialog>() != null }
        val filter = (a as FragmentActivity).shown<CheckPlanFilterDialog>()!!.requireView()
        filter.findViewById<View>(R.id.mTvStartDate).performClick()
        TestBackend.waitUntil { a.shown<DateTimePickerDialog>() != null }
        // Confirming without scrolling the wheels keeps the day the picker opened on.
        a.shown<DateTimePickerDialog>()!!.requireView().findViewById<View>(R.id.mTvConfirm).performClick()
        TestBackend.waitUntil { a.shown<DateTimePickerDialog>() == null }
        // The expected text is today's date in DateHelper.datePattern, compared exactly with the
        // start-date field.
        assertEquals(DateHelper.formatDate(Date(), DateHelper.datePattern), filter.findViewById<TextView>(R.id.mTvStartDate).text.toString())
    }

    /** A repair's detail plays its voice note in the audio dialog (playback mode: no record button); closing it stops the clip. */
    @Test
    fun repairDetailPlaysTheVoiceNote() {
        val server = TestBackend.signIn()
        val voice = "http://127.0.0.1:9/voice/r1.amr"
        // Registers the voice URL with ShadowMediaPlayer as a 3000 ms clip with no preparation
        // delay, so the shadow player knows that data source and can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(3000, 0))
        // The stubbed repair carries the registered URL as its voice note.
        server.put("repair/r1", """{"repairId":"r1","repairAddress":"B1-0101","repairReason":"Tap leaks","repairVoiceUrl":"$voice","repairPics":[],"processVos":[]}""")
        val a = TestBackend.open(RepairtDetailActivity::class.java) { putExtra(RepairtDetailActivity.REPORT_ID, "r1"); putExtra("key_id", "P1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Tap leaks") }
        a.findViewById<View>(ViewIds.tvPlayVoice).performClick()
        // Waits for the dialog and for the shared AudioPlayerManager to report that it is playing.
        TestBackend.waitUntil { a.shown<AudioRecordDialog>() != null && AudioPlayerManager.getInstance().isPlaying() }
        val dialog = a.shown<AudioRecordDialog>()!!.requireView()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.pressBtn).visibility)
        dialog.findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { a.shown<AudioRecordDialog>() == null }
        // Closing the dialog through confirmTv must also stop the shared player.
        assertFalse(AudioPlayerManager.getInstance().isPlaying())
    }

    /** A resident's detail (route main/OwnerInfoDetailActivity) lists the person's and the vehicles' gate records in their tabs. */
    @Test
    fun residentDetailTabsListPeopleAndVehicleAccessRecords() {
        val server = TestBackend.signIn()
        // The two tabs show for staff whose menus hold their codes.
        Settings.Account.menuTree = """[{"menuId":"1","name":"人员出入","code":"MD_USER_ACCESS","children":null},{"menuId":"2","name":"车辆出入","code":"MD_USER_CAR_ACCESS","children":null}]"""
        server.put("contacts/users/u7/user-access-record", TestBackend.page("""{"method":"Face","name":"Wang","position":"North gate","time":"2026-03-01 08:00","userId":"u7"}"""))
        server.put("contacts/users/u7/vehicle-access-record", TestBackend.page("""{"plateNumber":"A12345","position":"Car park","time":"2026-03-01 09:00"}"""))
        // The userId u7 matches the u7 in both stubbed record paths.
        val a = TestBackend.openRoute("OwnerInfoDetailActivity", "main", mapOf("userId" to "u7", "houseCode" to "h1")) as OwnerInfoDetailActivity
        val titles = listOf("人员出入", "车辆出入")
        // Pairs each tab title with a text that only its records hold: the first with the gate
        // "North gate", the second with the plate "A12345".
        for ((title, shown) in titles.zip(listOf("North gate", "A12345"))) {
            val tabs = a.mDataBind.tabLayout
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
            // The view pager is laid out again on every check, so a newly selected page is
            // measured before its texts are read.
            TestBackend.waitUntil { TestBackend.layOut(a.mDataBind.viewPager); texts(a.mDataBind.viewPager).contains(shown) }
        }
        // The person records must have been asked for from page 1.
        assertTrue(server.requests.any { it.path.endsWith("user-access-record") && it.query.contains("page=1") })
    }

    /** The house chooser's floor bar: once a unit is open, pressing a floor's slot shows its hint beside the bar; letting go hides it. */
    @Test
    fun houseChooserFloorBarShowsTheTouchedFloor() {
        val server = TestBackend.signIn()
        // One block with one floor holding house 101.
        server.put("contacts/v2/scope/new", """[{"unitId":"u1","unitName":"Block 3","parentsName":"Garden",
            "children":[{"floor":1,"children":[{"houseId":"h1","houseName":"101","fullName":"A-101","projectId":"p1"}]}]}]""")
        // As the provisional charge screen opens it (ChooseMyContractsActivity.createIntent).
        val a = TestBackend.open(ChooseMyContractsActivity::class.java) { putExtra("key_state", true); putExtra("type", "1,2") }
        // A lambda rather than a value, so each call finds the first list as the screen stands at
        // that moment.
        val tree = { TestBackend.lists(a.window.decorView).first() }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); tree().findViewHolderForAdapterPosition(0) != null }
        tree().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val bar = a.findViewById<SideBar>(R.id.side_bar)
        // The bar is taken as ready once it is visible and taller than it is wide, that is, laid
        // out as a vertical strip.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); bar.visibility == View.VISIBLE && bar.height > bar.width }
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. The press
        // lands in the bar's middle column, one pixel below width/2 from the top; a 40 px wide
        // bar, for example, is pressed at (20, 21). The one floor is expected in that topmost
        // slot.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, bar.width / 2f + 1, 0))
        // The hint is a dialog, taken as the latest one Robolectric saw.
        val hint = ShadowDialog.getLatestDialog() as SideBarHintDialog
        assertTrue(hint.isShowing)
        assertEquals("1层", hint.findViewById<TextView>(R.id.tvHint).text.toString())
        // Lifting at the same point must dismiss the hint.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width / 2f, bar.width / 2f + 1, 0))
        assertFalse(hint.isShowing)
    }

    /** The warehouse chooser for several warehouses (as the stock-in filter opens it): the chosen strip opens the tree's edit sheet, whose delete drops a warehouse from what is returned. */
    @Test
    fun warehouseChooserEditSheetDropsAChosenWarehouse() {
        val server = TestBackend.signIn()
        // Two warehouses, w1 and w2, at the tree's top level.
        server.put("warehouse_tree", """[{"warehouseId":"w1","warehouseName":"North store"},{"warehouseId":"w2","warehouseName":"South store"}]""")
        val a = TestBackend.open(ChooseInventoryWarehouseActivity::class.java) { putExtra("type", false) }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("South store") }
        val list = TestBackend.lists(a.window.decorView).first { "North store" in texts(it) }
        // Tapping rows 0 and 1 chooses both warehouses.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.layOut(a.window.decorView)
        // The chosen strip is the list run by BaseTreeChooseSimpleNameAdapter; tapping its first
        // entry opens the edit sheet.
        TestBackend.lists(a.window.decorView).first { it.adapter is BaseTreeChooseSimpleNameAdapter }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { a.shown<BaseTreeEditChooseDataDialog>() != null }
        val sheet = a.shown<BaseTreeEditChooseDataDialog>()!!.requireView()
        TestBackend.layOut(sheet)
        assertTrue(texts(sheet).containsAll(listOf("North store", "South store")))
        // Removes row 0, North store, from the sheet's list.
        sheet.findViewById<RecyclerView>(R.id.mRvUserList).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mRemove).performClick()
        // The count line must now start with the given prefix ending in 1, for the one warehouse
        // left.
        assertTrue(sheet.findViewById<TextView>(R.id.mTvUserCount).text.startsWith("已选择：1"))
        // Confirm is on the activity, not the sheet; the returned key_item_list must hold only w2.
        a.findViewById<View>(R.id.mTvConfirm).performClick()
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("key_item_list") as List<*>
        assertEquals(listOf("w2"), chosen.map { (it as WarehouseTreeBean).warehouseId })
    }

    /** The staff chooser as the turn-other screens open it (one person): it shows the departments, opens one and returns the tapped member. */
    @Test
    fun staffChooserReturnsTheTappedMemberOfADepartment() {
        val server = TestBackend.signIn()
        // One department, d1, with one staff member, s7.
        server.put("contacts/v2/contact/single/list/new", """[{"id":"d1","name":"Repairs","originalId":"d1","organizationId":1,"level":1,"children":[],
            "staffVos":[{"staffId":"s7","staffName":"Lin Wei","departmentId":"d1","departmentName":"Repairs"}]}]""")
        val a = TestBackend.open(BusinessOpportunityOrgListActivity::class.java) { putExtra("type", true) }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Repairs") }
        // Department rows come from BusinessOpportunityChooseMemberOrgAdapter, and row 0 is
        // Repairs.
        TestBackend.lists(a.window.decorView).first { it.adapter is BusinessOpportunityChooseMemberOrgAdapter }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Lin Wei") }
        // Only a list of that user adapter that holds items is taken, so any empty one is skipped.
        TestBackend.lists(a.window.decorView).first { it.adapter is BusinessOpportunityChooseMemberOrgUserAdapter && it.adapter!!.itemCount > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // One tap on a member must finish the chooser.
        assertTrue(a.isFinishing)
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("key_item_list") as List<*>
        // single() fails on zero or several entries, so exactly one staff bean, s7, must be
        // returned.
        assertEquals("s7", (chosen.single() as ContactListBean.StaffBean).staffId)
        // The department list must have been loaded with a POST.
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("contacts/v2/contact/single/list/new") })
    }
}
