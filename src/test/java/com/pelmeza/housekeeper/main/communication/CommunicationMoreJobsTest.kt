/*
 * Each test starts signed in with AppInitializer.init already run (see start()). It then registers
 * the responses its screen asks for on TestBackend.server and drives the screen by taps, typed
 * text and editor actions. Results are read from the requests the server recorded (path, method,
 * query, body), the intents the shadow activities recorded, and the texts shown in views.
 * openOwner and openHouse go through the app's own entry points, the router path and
 * HouseInfoDetailActivity.start, and build the recorded intent into the real activity. Several
 * tests set Settings.Account.menuTree first, because the granted menu codes decide which tabs and
 * entries a screen offers, and so which page or list the test reads.
 */
package com.pelmeza.housekeeper.main.communication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.widget.TextView
import app.push.core.PushClient
import app.push.core.PushMessage
import com.blankj.utilcode.util.Utils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.config.Configs
import com.pelmeza.housekeeper.dialog.WorkOrderTipDialog
import com.pelmeza.housekeeper.dialog2.OrganizationChooseDialog
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.login.view.LoginActivity
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.home.view.HomeFragment
import com.pelmeza.housekeeper.main.me.setting.SettingActivity
import com.pelmeza.housekeeper.widget.dialog.ChooseDialog
import com.pelmeza.housekeeper.widget.dialog.UpdateDialog
import com.pelmeza.housekeeper.main.communication.choose.ChooseColleagueActivity
import com.pelmeza.housekeeper.main.communication.choose.ChooseCustomerActivity
import com.pelmeza.housekeeper.main.communication.contacts.house.EditHouseInfoActivity
import com.pelmeza.housekeeper.main.service.repair.LaunchRepairActivity
import com.pelmeza.housekeeper.widget.ErpUserDeptChooseDialog
import com.pelmeza.housekeeper.main.service.report.LaunchReportActivity
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseMemberManagerActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.EditOwnerInfoActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.OwnerInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.ChooseOwnerDialog
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.EditPhoneDialog
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.AddTagDialogFragment
import com.taltatix.guanjia.R
import com.xiaojinzi.component.impl.Router
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Contacts, home, mine and sign-in jobs that no other test runs, each from where the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class CommunicationMoreJobsTest {

    @Before
    fun start() {
        TestBackend.signIn()
        // As MyApplication does on a launch after the privacy terms were agreed.
        AppInitializer.init(RuntimeEnvironment.getApplication())
    }

    /**
     * JUnit wraps every test in this rule, reached through the generated getter.
     */
    @get:Rule val koin = StopKoin()

    /** Opens a resident's detail the way the contacts rows do: route main/OwnerInfoDetailActivity. */
    private fun openOwner(userId: String): OwnerInfoDetailActivity {
        // A bare activity is enough for the router to start from. The intent it starts is recorded
        // on the application's shadow, not run, so it is read there and built into the real detail
        // activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.with(host).hostAndPath("main/OwnerInfoDetailActivity")
            .putString("userId", userId).putString("houseCode", "h1").forward()
        val intent = shadowOf(host.application).nextStartedActivity
        return Robolectric.buildActivity(OwnerInfoDetailActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun theSettingsLabelEntryTagsTheResidentWithTheTappedTag() {
        val server = TestBackend.server
        // The resident u7 holds t1. The tag list offers t1 then t2, and the tag save answers true.
        server.put("contacts/v2/user/u7", """{"userId":"u7","realName":"王五","phone":"13900000007","userTags":[{"tagId":"t1","name":"老人"}]}""")
        server.put("tags/v2", """[{"tagId":"t1","name":"老人"},{"tagId":"t2","name":"党员"}]""")
        server.put("contacts/v2/user/u7/tags", "true")
        val detail = openOwner("u7")
        // The existing tag showing means the detail has loaded before its title-bar menu is used.
        TestBackend.waitUntil { "老人" in texts(detail.mDataBind.flowTagLayout) }

        detail.mDataBind.titleBar.imageRight.performClick()
        // The right title icon opens a popup, read back from the application's shadow; its
        // edit-label item shows the tag dialog under the tag AddTagDialog.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.mTvEditLabel).performClick()
        TestBackend.waitUntil { detail.supportFragmentManager.findFragmentByTag("AddTagDialog") != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("AddTagDialog") as AddTagDialogFragment
        val tags = dialog.requireView().findViewById<TagFlowLayout>(R.id.tagFlowLayout)
        TestBackend.waitUntil { tags.childCount == 2 }
        // The dialog shows every tag in the order tags/v2 lists them, so child 1 is t2.
        assertEquals(listOf("老人", "党员"), texts(tags))
        tags.getChildAt(1).performClick()
        dialog.requireView().findViewById<TextView>(R.id.tvConfirm).performClick()
        TestBackend.waitUntil { server.requests.any { it.path == "/contacts/v2/user/u7/tags" } }

        val sent = server.requests.single { it.path == "/contacts/v2/user/u7/tags" }
        // The tags are saved with PUT, and the body must hold the existing t1 together with the
        // added t2.
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("t1") && sent.body.contains("t2"))
    }

    @Test
    fun aNewHouseMemberIsFilledFromTheResidentChosenInTheSearchDialog() {
        val server = TestBackend.server
        // A page with one resident, u5, for whatever keyword is searched.
        server.put("contacts/v2/user/search", """{"limit":10,"page":1,"total":1,"rows":[{"userId":"u5","realName":"赵六","phone":"13900000005"}]}""")
        // The house member list's "add" row opens the form with the house code only.
        val edit = TestBackend.open(EditOwnerInfoActivity::class.java) { putExtra("houseCode", "h1") }
        val form = edit.supportFragmentManager.findFragmentById(R.id.mOwnerInfoFragment)!!
        // The form is a fragment inside the activity, and its view is used only once the fragment
        // is resumed.
        TestBackend.waitUntil { form.isResumed }
        form.requireView().findViewById<View>(R.id.mTvSearchUser).performClick()
        // The dialog lives in the form's child fragment manager under this tag. Waiting for its
        // view keeps requireView from failing.
        TestBackend.waitUntil { form.childFragmentManager.findFragmentByTag("ChooseCustomerInfoDialog")?.view != null }
        val dialog = form.childFragmentManager.findFragmentByTag("ChooseCustomerInfoDialog") as ChooseOwnerDialog
        val box = dialog.requireView().findViewById<EditText>(R.id.searchView)
        box.setText("赵")
        // The search is fired by the keyboard's search action, and the typed text must reach the
        // request as keyWord.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(server.requests.single { it.path == "/contacts/v2/user/search" }.query.contains("keyWord=赵"))
        TestBackend.tapFirstRow(dialog.requireView())
        // Either flag means the dialog is on its way out after the pick, so the form can be read.
        TestBackend.waitUntil { dialog.isRemoving || !dialog.isAdded }

        // The picked resident's name and phone must appear among the form's texts.
        assertTrue(texts(form.requireView()).toString(), texts(form.requireView()).containsAll(listOf("赵六", "13900000005")))
    }

    /** Opens a house's detail the way the contacts rows and followed houses do (HouseInfoDetailActivity.start). */
    private fun openHouse(): Activity {
        val server = TestBackend.server
        // The house h1 in project p1, one member u1, and one page of work orders with a single
        // order o9.
        server.put("contacts/v2/house/h1", """{"houseId":"h1","houseCode":"h1","projectId":"p1"}""")
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"张三","phone":"13900000001"}]""")
        server.put("contacts/v2/house/h1/order", """{"limit":10,"page":1,"total":1,"rows":[{"orderId":"o9","address":"1栋101漏水"}]}""")
        // A user whose menus grant the house's members, member editing, base info and work orders.
        Settings.Account.menuTree = listOf("MD_HOUSE_MEMBER", "MD_HOUSE_MEMBER_EDIT", "MD_HOUSE_UPDATE", "MD_HOUSE_TICKET")
            .joinToString(",", "[", "]") { """{"menuId":"$it","name":"$it","code":"$it","children":null}""" }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HouseInfoDetailActivity.start(host, "h1")
        return Robolectric.buildActivity(HouseInfoDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun aHousesWorkOrderTabListsItsOrdersAndARowOpensTheOrder() {
        val house = openHouse()
        val pager = house.findViewById<ViewPager>(R.id.viewPager)
        // The tabs granted: 成员, 工单.
        pager.currentItem = 1
        // The screen can hold several lists, so the one showing the stubbed order address is the
        // one picked.
        TestBackend.waitUntil { TestBackend.lists(house.window.decorView).any { l -> texts(l).contains("1栋101漏水") } }
        val orders = TestBackend.lists(house.window.decorView).first { l -> texts(l).contains("1栋101漏水") }
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val open = shadowOf(house.application).nextStartedActivity
        assertTrue(open.component!!.className, open.component!!.className.endsWith("WorkOrderDetailActivity"))
        // The order list asks for page 1 on its first load.
        assertTrue(TestBackend.server.requests.single { it.path == "/contacts/v2/house/h1/order" }.query.contains("page=1"))
    }

    @Test
    fun aHousesMemberManagerAndBaseInfoOpenForTheHouse() {
        val house = openHouse()
        house.findViewById<View>(R.id.mTvMemberManager).performClick()
        val manager = shadowOf(house.application).nextStartedActivity
        assertEquals(HouseMemberManagerActivity::class.java.name, manager.component!!.className)
        // Both the member manager and the base-info editor must receive the same houseCode, h1.
        assertEquals("h1", manager.getStringExtra("houseCode"))
        house.findViewById<View>(R.id.mClBaseInfo).performClick()
        val edit = shadowOf(house.application).nextStartedActivity
        assertEquals(EditHouseInfoActivity::class.java.name, edit.component!!.className)
        assertEquals("h1", edit.getStringExtra("houseCode"))
    }

    @Test
    fun theMemberManagerListsTheMembersUnderItsTitleAndItsAddRowOpensTheOwnerEdit() {
        TestBackend.server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"张三","phone":"13900000001"}]""")
        // Member editing is the only grant, for the add row below the list.
        Settings.Account.menuTree = """[{"menuId":"MD_HOUSE_MEMBER_EDIT","name":"MD_HOUSE_MEMBER_EDIT","code":"MD_HOUSE_MEMBER_EDIT","children":null}]"""
        val manager = TestBackend.open(HouseMemberManagerActivity::class.java) { putExtra("houseCode", "h1") }
        // The stubbed name 张三 is expected to show as 张* in the list.
        TestBackend.shows(manager, "张*")
        val title = manager.findViewById<View>(R.id.mTitleLayout)
        // The list's top must equal the title's top plus its height, so the list starts right
        // under the title with no gap or overlap.
        assertEquals(TestBackend.top(title) + title.height, TestBackend.top(manager.findViewById<View>(R.id.rvContent)))
        TestBackend.seen(TestBackend.root(manager), "张*")

        // The add row is found by its word and reached through TestBackend.touch, with
        // TestBackend.idle run before the started intent is read.
        TestBackend.touch(TestBackend.seen(TestBackend.root(manager), "添加住户"))
        TestBackend.idle()
        val edit = shadowOf(manager.application).nextStartedActivity
        assertEquals(EditOwnerInfoActivity::class.java.name, edit.component!!.className)
        assertEquals("h1", edit.getStringExtra("houseCode"))
    }

    @Test
    fun theHomeWorkStateChooserSendsTheChosenState() {
        val server = TestBackend.server
        // The status update answers null.
        server.put("staff/work_status", "null")
        TestBackend.startWorkManager()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // HomeFragment is waited for without any tab switch, since it is the page the main screen
        // shows first.
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val home = host.childFragmentManager.fragments.first { it is HomeFragment }
        home.requireView().findViewById<View>(R.id.mTvWorkState).performClick()
        TestBackend.waitUntil { home.childFragmentManager.fragments.any { it is ChooseDialog && it.view != null } }
        val chooser = home.childFragmentManager.fragments.first { it is ChooseDialog }
        // The chooser is laid out so its list rows exist as view holders before they are read or
        // tapped.
        TestBackend.layOut(chooser.requireView())
        assertEquals(listOf("工作中", "休息中"), texts(chooser.requireView().findViewById(R.id.mRecyclerView)))
        // Position 1 is the second of the two choices. It must go out as workStatus=OFF_LINE and
        // become the label's text.
        chooser.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.waitUntil { server.requests.any { it.path == "/staff/work_status" } }

        val sent = server.requests.single { it.path == "/staff/work_status" }
        assertEquals("PUT", sent.method)
        assertTrue(sent.query, sent.query.contains("workStatus=OFF_LINE"))
        assertEquals("休息中", home.requireView().findViewById<TextView>(R.id.mTvWorkState).text.toString())
    }

    @Test
    fun theSettingsVersionRowShowsTheNewerVersionInTheUpdateDialog() {
        val server = TestBackend.server
        // The offered version has code 40000 and name 4.0.0, and froceUpgrade is false.
        server.put("version/android/v2", """{"latestVersionCode":"40000","latestVersionName":"4.0.0","froceUpgrade":false,
            "upgradeFeature":"修复已知问题","upgradeUrl":"http://127.0.0.1/a.apk"}""")
        val app = RuntimeEnvironment.getApplication()
        // The version the installed package carries (the test manifest names none).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.23.1"
        val settings = TestBackend.open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.version).performClick()
        TestBackend.waitUntil { settings.supportFragmentManager.fragments.any { it is UpdateDialog && it.view != null } }
        val dialog = settings.supportFragmentManager.fragments.first { it is UpdateDialog }
        // The version check must name the platform through the platformCode query parameter.
        assertTrue(server.requests.single { it.path == "/version/android/v2" }.query.contains("platformCode=kygj-app-android"))
        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("v4.0.0", "修复已知问题")))
        // Not a forced upgrade: it can be closed.
        dialog.requireView().findViewById<View>(R.id.mRlClose).performClick()
        TestBackend.waitUntil { settings.supportFragmentManager.fragments.none { it is UpdateDialog } }
    }

    @Test
    fun theSettingsVersionRowFindsTheInstalledVersionCurrent() {
        // The served code 32302 equals the installed code set below, so no dialog opens even
        // though froceUpgrade is true; the up-to-date toast appears instead.
        TestBackend.server.put("version/android/v2", """{"latestVersionCode":"32302","latestVersionName":"3.23.2","froceUpgrade":true}""")
        val app = RuntimeEnvironment.getApplication()
        // The server's latest version is the one installed.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 32302
        val settings = TestBackend.open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.version).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "当前已是最新版本" }
        assertTrue(settings.supportFragmentManager.fragments.none { it is UpdateDialog })
    }

    @Test
    fun aFirstBulletinPushArrivingInTheAppShowsTheTaskTip() {
        TestBackend.startWorkManager()
        val app = RuntimeEnvironment.getApplication()
        // As the utility library's own start-up provider does on a phone (Robolectric runs no providers).
        Utils.init(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The push is delivered only after the main screen reports it is resumed.
        TestBackend.waitUntil { main.isResume }
        val message = PushMessage().apply {
            platform = "HONOR"; title = "快报"
            // jumpParam is itself a JSON string with escaped quotes. Its orderContent is the text
            // the tip must show, and its otherParam.isFirstTime is 1.
            payload = """{"jumpType":"14","jumpParam":"{\"dataId\":\"b-3\",\"orderContent\":\"一号楼停水通知\",\"otherParam\":{\"isFirstTime\":1}}"}"""
        }
        // The message enters through the push client's receiver, as an arriving notification
        // would.
        PushClient.getInstance().getHandler().getPushReceiver().onNotificationMessageArrived(app, message)
        TestBackend.waitUntil { main.supportFragmentManager.fragments.any { it is WorkOrderTipDialog } }

        // The tip is a DialogFragment whose dialog is an AlertDialog, so its message and positive
        // button are reached through the framework ids.
        val tip = (main.supportFragmentManager.fragments.first { it is WorkOrderTipDialog } as WorkOrderTipDialog).dialog as AlertDialog
        assertEquals("一号楼停水通知", tip.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button must dismiss the tip, which removes it from the fragment manager.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestBackend.waitUntil { main.supportFragmentManager.fragments.none { it is WorkOrderTipDialog } }
    }

    @Test
    fun dingTalkSignInListsTheOrganizationsAndAuthorisesWithTheChosenOnesKey() {
        val server = TestBackend.server
        // Two organisations, o1 with key dk-1 and o2 with key dk-2.
        server.put("v2/dingtalk/organization", """[{"organizationId":"o1","name":"一公司","dingtalkAppKey":"dk-1"},{"organizationId":"o2","name":"二公司","dingtalkAppKey":"dk-2"}]""")
        val login = TestBackend.open(LoginActivity::class.java)
        login.findViewById<View>(R.id.mIvDDLogin).performClick()
        TestBackend.waitUntil { login.supportFragmentManager.fragments.any { it is OrganizationChooseDialog && it.view != null } }
        val dialog = login.supportFragmentManager.fragments.first { it is OrganizationChooseDialog }
        TestBackend.layOut(dialog.requireView())
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).containsAll(listOf("一公司", "二公司")))
        // Position 1 is the second organisation, so its key dk-2 is the one expected in
        // Configs.DD_APP_ID.
        dialog.requireView().findViewById<RecyclerView>(R.id.mRvOrg).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.idle()

        // The chosen organisation's key sets up DingTalk, which is not installed here.
        assertEquals("dk-2", Configs.DD_APP_ID)
        assertEquals("未安装钉钉App", TestBackend.latestToastText())
    }

    @Test
    fun aResidentsPhoneIsChangedThroughThePhoneDialogAndLookedUp() {
        val server = TestBackend.server
        server.put("contacts/v2/user/u7", """{"userId":"u7","realName":"王五","phone":"13900000007","phoneType":"1"}""")
        // The lookup by phone answers null.
        server.put("md/user/detail/by_phone", "null")
        // The resident detail's edit icon opens the form with the resident and the house.
        val edit = TestBackend.open(EditOwnerInfoActivity::class.java) { putExtra("userId", "u7"); putExtra("houseCode", "h1") }
        val form = edit.supportFragmentManager.findFragmentById(R.id.mOwnerInfoFragment)!!
        val phone = form.requireView().findViewById<EditText>(R.id.mEtPhone)
        // The form has been filled from the stubbed resident once the phone field shows the stored
        // number.
        TestBackend.waitUntil { phone.text.toString() == "13900000007" }
        // Tapping the phone field opens EditPhoneDialog in the form's child fragment manager,
        // instead of editing the field in place.
        phone.performClick()
        TestBackend.waitUntil { form.childFragmentManager.fragments.any { it is EditPhoneDialog && it.view != null } }
        val dialog = form.childFragmentManager.fragments.first { it is EditPhoneDialog }
        dialog.requireView().findViewById<EditText>(R.id.mEtPhone).setText("13900000008")
        dialog.requireView().findViewById<View>(R.id.mTvConfirm).performClick()
        // The confirmed number must be copied back into the form's own phone field.
        TestBackend.waitUntil { phone.text.toString() == "13900000008" }

        // The change must also look up a user by the new phone number.
        assertTrue(server.requests.toString(), server.requests.any { it.path == "/md/user/detail/by_phone" && it.query.contains("phone=13900000008") })
    }

    @Test
    fun aResidentsHousesTabListsTheirHousesAndARowOpensTheHouse() {
        val server = TestBackend.server
        server.put("contacts/v2/user/u7", """{"userId":"u7","realName":"王五","phone":"13900000007"}""")
        // Two houses, h5 and h6, listed in this order.
        server.put("contacts/v2/user/u7/house", """[{"houseId":"h5","fullName":"2栋201"},{"houseId":"h6","fullName":"3栋301"}]""")
        // A user whose menus grant a resident's houses (the only tab then).
        Settings.Account.menuTree = """[{"menuId":"m1","name":"房产信息","code":"MD_USER_HOUSE","children":null}]"""
        val detail = openOwner("u7")
        TestBackend.waitUntil { TestBackend.lists(detail.window.decorView).any { texts(it).contains("3栋301") } }
        val houses = TestBackend.lists(detail.window.decorView).first { texts(it).contains("3栋301") }
        assertEquals(listOf("2栋201", "3栋301"), texts(houses))
        // Row 1 is h6, and its houseId goes out as the houseCode extra.
        houses.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val open = shadowOf(detail.application).nextStartedActivity
        assertEquals(HouseInfoDetailActivity::class.java.name, open.component!!.className)
        assertEquals("h6", open.getStringExtra("houseCode"))
    }

    @Test
    fun aResidentsShoppingTabListsTheirOrdersWithTheirStates() {
        val server = TestBackend.server
        server.put("contacts/v2/user/u8", """{"userId":"u8","realName":"赵六","phone":"13900000008"}""")
        // The order list comes wrapped in result, code and data, with rows under data. States 30
        // and 99 must show as the two state words asserted below, beside the item names.
        server.put("contacts/v2/user/u8/order", """{"result":true,"code":0,"message":"","data":{"pageNum":1,"pageSize":10,"total":2,"rows":[
            {"orderId":71,"name":"赵六","mobile":"139","state":30,"totalPrice":"12.00","orderTime":0,"items":[{"skuName":"Rice"}]},
            {"orderId":72,"name":"赵六","mobile":"139","state":99,"totalPrice":"8.00","orderTime":0,"items":[{"skuName":"Tea"}]}]}}""")
        // A user whose menus grant a resident's orders (the only tab then).
        Settings.Account.menuTree = """[{"menuId":"m1","name":"购物","code":"MD_USER_MALL","children":null}]"""
        val detail = openOwner("u8")
        TestBackend.waitUntil { TestBackend.lists(detail.window.decorView).any { texts(it).contains("Tea") } }
        val orders = texts(TestBackend.lists(detail.window.decorView).first { texts(it).contains("Tea") })
        assertTrue(orders.containsAll(listOf("已发货", "Rice", "已完成", "Tea")))
    }

    @Test
    fun theInternalAddressBookStepsIntoTheFirstDepartment() {
        val server = TestBackend.signIn()
        // One department, Repairs, at level 1.
        server.put("contacts/v2/contact/single/list/new", """[{"name":"Repairs","organizationId":1,"originalId":"d1","level":1}]""")
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().visible().get()
        val f = com.pelmeza.housekeeper.main.communication.internalcontract.InternalContractFragment()
        // The fragment is added straight into a plain AppCompatActivity, outside the app's
        // navigation.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        // The step bar holds the root and the first department it opens.
        TestBackend.waitUntil { TestBackend.layOut(host.window.decorView); texts(f.mDataBind.selectDeptList).contains("Repairs") }
        // Exactly two entries, so the department appears once next to the root.
        assertEquals(2, f.mDataBind.selectDeptList.adapter!!.itemCount)
    }

    @Test
    fun aRepairsContactIsPickedFromTheChosenHousesResidents() {
        val server = TestBackend.server
        // Two residents of house h1, in this order.
        server.put("contacts/houses/h1/users", """[{"userId":"u1","realName":"张三","phone":"13900000001"},{"userId":"u2","realName":"李四","phone":"13900000002"}]""")
        val launch = TestBackend.open(LaunchRepairActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        // The address chooser's answer sets the house whose residents are listed.
        launch.findViewById<TextView>(R.id.reportAddressTv).performClick()
        // The address picker is not run. Its answer is fed back with receiveResult and sets
        // houseCode h1, the house whose residents the contact list later loads.
        shadowOf(launch).receiveResult(shadowOf(launch).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("house_address", "B1-0101").putExtra("communityCode", "c1").putExtra("houseCode", "h1"))
        launch.findViewById<View>(R.id.chooseContactsIv).performClick()
        val request = shadowOf(launch).nextStartedActivityForResult
        assertEquals(ChooseCustomerActivity::class.java.name, request.intent.component!!.className)

        val chooser = Robolectric.buildActivity(ChooseCustomerActivity::class.java, request.intent).setup().visible().get()
        val list = chooser.findViewById<RecyclerView>(R.id.recyclerview)
        // Both the adapter count and the laid-out child count are awaited, because getChildAt(1)
        // needs the second row's view.
        TestBackend.waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("张三", "13900000001", "李四", "13900000002")))
        list.getChildAt(1).performClick()
        // Picking a row finishes the chooser with a result, which is handed back to
        // LaunchRepairActivity by hand.
        assertTrue(chooser.isFinishing)
        val answer = shadowOf(chooser)
        shadowOf(launch).receiveResult(request.intent, answer.resultCode, answer.resultIntent)

        assertEquals("李四", launch.findViewById<EditText>(R.id.customerNameEt).text.toString())
        assertEquals("13900000002", launch.findViewById<EditText>(R.id.customerPhoneEt).text.toString())
    }

    @Test
    fun aReportsPersonIsPickedFromTheSearchedColleagues() {
        val server = TestBackend.server
        val staff = """{"staffId":"s7","staffName":"林伟","staffTel":"13800000007","deptName":"客服部","gender":{"code":"M"}}"""
        // One page holding the single staff row above.
        server.put("report/contact", """{"rows":[$staff],"total":1}""")
        val launch = TestBackend.open(LaunchReportActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        launch.findViewById<View>(R.id.reportPeopleEt).performClick()
        val request = shadowOf(launch).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(ChooseColleagueActivity::class.java, request.intent).setup().visible().get()
        val box = chooser.findViewById<EditText>(R.id.searchView)
        box.setText("林")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The typed text must reach the contact search as query.
        TestBackend.waitUntil { server.requests.any { it.path == "/report/contact" && it.query.contains("query=林") } }
        val list = chooser.findViewById<RecyclerView>(R.id.recyclerview)
        TestBackend.waitUntil { list.childCount == 1 }
        // The department is shown in parentheses beside the name and phone.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("林伟", "13800000007", "(客服部)")))
        list.getChildAt(0).performClick()
        val answer = shadowOf(chooser)
        shadowOf(launch).receiveResult(request.intent, answer.resultCode, answer.resultIntent)

        assertEquals("林伟", launch.findViewById<TextView>(R.id.reportPeopleEt).text.toString())
        // companyCode must come from the key_name extra, P1.
        assertTrue(server.requests.first { it.path == "/report/contact" }.query.contains("companyCode=P1"))
    }

    @Test
    fun theTravelTileAsksForTheErpDepartmentAndOpensItsTravelPage() {
        val server = TestBackend.server
        // The second department name holds a comma, and the dialog is expected to show it split
        // onto two lines.
        server.put("erp/list/staff/departments", """[{"ierpUser":"e01","departmentId":"d1","departmentName":"物业部"},{"ierpUser":"e01","departmentId":"d2","departmentName":"工程部,维修组"}]""")
        server.put("erp/redirect/url/travel", "\"https://erp.example/travel?d=d2\"")
        val host = TestBackend.tapTile("TRAVEL", "出差")
        TestBackend.waitUntil { host.supportFragmentManager.fragments.any { it is ErpUserDeptChooseDialog && it.view != null } }
        val dialog = host.supportFragmentManager.fragments.first { it is ErpUserDeptChooseDialog }
        TestBackend.layOut(dialog.requireView())
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.mRvContactPerson)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("帐号：e01", "物业部", "工程部\n维修组")))
        // Position 1 is d2, so the travel redirect must be asked for with departmentId=d2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.waitUntil { shadowOf(host).peekNextStartedActivity() != null }

        assertTrue(server.requests.single { it.path == "/erp/redirect/url/travel" }.query.contains("departmentId=d2"))
        val web = shadowOf(host).nextStartedActivity
        // The test checks only that some extra of the started intent holds the URL the redirect
        // stub returned, not the key it is stored under.
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it) == "https://erp.example/travel?d=d2" })
    }

    @Test
    fun aHousesMemberTabListsItsMembersAndARowOpensTheResident() {
        val house = openHouse()
        // The first tab, 成员.
        TestBackend.waitUntil { TestBackend.lists(house.window.decorView).any { texts(it).contains("张*") } }
        val members = TestBackend.lists(house.window.decorView).first { texts(it).contains("张*") }
        // Row 0 is member u1, so the resident detail must open with userId u1 and the house code
        // h1.
        members.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val open = shadowOf(house.application).nextStartedActivity
        assertEquals(OwnerInfoDetailActivity::class.java.name, open.component!!.className)
        assertEquals("u1", open.getStringExtra("userId"))
        assertEquals("h1", open.getStringExtra("houseCode"))
    }
}
