/*
 * Covers adding, listing, deleting and transferring house members. Each screen is opened with only
 * the house code, as the member list opens it. Every test signs in, initialises the app, registers
 * answers for the contacts endpoints it needs, then drives one screen. Dictionary-backed rows show
 * names but send codes, which is why the add test caches the dictionary before opening the form.
 * Refused forms are checked through the latest toast and through the absence of any write request.
 * The delete test also checks that a reload of the member list follows the DELETE.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseMemberManagerActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.HouseTransferOwnerActivity
import com.xiaojinzi.component.impl.Router
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend.texts
import android.view.View
import com.pelmeza.housekeeper.main.communication.contacts.owner.EditOwnerInfoActivity
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.taltatix.baseui.comm.CommonViewModel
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
import start.TestBackend

/** Owner editing, opened as the house member list's "add" row opens it (house code only). */
@RunWith(RobolectricTestRunner::class)
class HouseOwnerEditTest {

    /**
     * Stops Koin between tests, since each test initialises the app again.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun aNewMemberFormWithoutAnOwnerTypeIsRefusedBeforeAnythingIsSent() {
        // signIn returns the test server, which later records every request.
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        val edit = Robolectric.buildActivity(EditOwnerInfoActivity::class.java,
            Intent(app, EditOwnerInfoActivity::class.java).putExtra("houseCode", "h1")).setup().visible().get()
        // Clicking waits until the owner-info fragment inside the activity is resumed, so its
        // views and listeners are in place.
        TestBackend.waitUntil { edit.supportFragmentManager.findFragmentById(R.id.mOwnerInfoFragment)?.isResumed == true }
        edit.findViewById<View>(R.id.next).performClick()
        TestBackend.idle()
        assertEquals("请选择业户类型", TestBackend.latestToastText())
        // GET requests are allowed here because the screen may load data. Any POST, PUT or DELETE
        // to contacts would mean the form was sent despite missing the owner type.
        assertTrue(server.requests.toString(), server.requests.none { it.method != "GET" && it.path.contains("contacts") })
    }

    @Test
    fun aNewMemberIsAddedWithTheCodesOfThePickedOwnerTypeCardTypeAndEthnicity() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        // Each dictionary pairs shown names with values. The picks below are expected to send the
        // values 2, C2 and E2.
        server.put("ticket/dictionary/all", """{
            "PMS_CUSTOMER_TYPE":{"dictionaryId":"1","code":"PMS_CUSTOMER_TYPE","name":"业户类型","items":[{"dictionaryItemId":"11","name":"业主","value":"1"},{"dictionaryItemId":"12","name":"家属","value":"2"}]},
            "CARD_TYPE":{"dictionaryId":"2","code":"CARD_TYPE","name":"证件类型","items":[{"dictionaryItemId":"21","name":"身份证","value":"C1"},{"dictionaryItemId":"22","name":"护照","value":"C2"}]},
            "ETHNICITY":{"dictionaryId":"3","code":"ETHNICITY","name":"民族","items":[{"dictionaryItemId":"31","name":"汉族","value":"E1"},{"dictionaryItemId":"32","name":"回族","value":"E2"}]}}""")
        // Both write endpoints answer true, so any call the add flow makes to them succeeds.
        server.put("contacts/v2/user/pre_update", "true")
        server.put("contacts/v2/house/h1/user", "true")
        // As the main screen loads the app dictionary on start.
        CommonViewModel().cacheGlobalDictionary()
        // The form reads the cached dictionary, so it opens only once the ETHNICITY entry is
        // present.
        TestBackend.waitUntil { AppDictionary.getBean()?.ETHNICITY != null }
        val app = RuntimeEnvironment.getApplication()
        val edit = Robolectric.buildActivity(EditOwnerInfoActivity::class.java,
            Intent(app, EditOwnerInfoActivity::class.java).putExtra("houseCode", "h1")).setup().visible().get()
        TestBackend.waitUntil { edit.supportFragmentManager.findFragmentById(R.id.mOwnerInfoFragment)?.isResumed == true }
        // These three picks map to owner-type code 2, card type C2 and ethnicity E2 in the checked
        // body.
        TestBackend.pickOnWheel(edit, R.id.ownerType, "家属")
        TestBackend.pickOnWheel(edit, R.id.idCardType, "护照")
        TestBackend.pickOnWheel(edit, R.id.nation, "回族")
        // The date and subject rows are filled by setting their content views directly, without
        // their pickers.
        mapOf(R.id.startDate to "2026-01-01", R.id.endDate to "2027-01-01", R.id.mUserSubject to "个人")
            .forEach { (id, v) -> edit.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        edit.findViewById<HouseSourceInputView>(R.id.mHsivClientName).getContentView().text = "李四"
        edit.findViewById<EditText>(R.id.mEtPhone).setText("13900000002")
        edit.findViewById<View>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("contacts/v2/house/h1/user") } }
        val sent = TestBackend.sent("contacts/v2/house/h1/user")
        // "code":"2" is the owner type value picked on the first wheel.
        assertTrue(sent, sent.contains("\"idCardType\":\"C2\"") && sent.contains("\"ethnicity\":\"E2\"") && sent.contains("\"code\":\"2\""))
    }

    /**
     * Depth-first search from v itself. It returns the first TextView whose whole text equals
     * text, or null when no descendant matches.
     */
    private fun byText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { byText(g.getChildAt(it), text) } }

    @Test
    fun houseMembersAreListedAndAConfirmedDeleteIsSent() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"王五六"},{"userId":"u2","realName":"李四"}]""")
        server.put("contacts/v2/house/h1/user/u2", "true")
        // A bare Activity only hosts the Router call. The started Intent is then taken from the
        // application and built, so the route and its houseCode extra are exercised.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.with(host).hostAndPath("main/HouseMemberManagerActivity").putString("houseCode", "h1").forward()
        val intent = shadowOf(host.application).nextStartedActivity
        val members = Robolectric.buildActivity(HouseMemberManagerActivity::class.java, intent).setup().visible().get()
        val list = members.findViewById<RecyclerView>(R.id.rvContent)
        // The test waits for both the adapter count and the laid-out children, because the views
        // are needed below.
        TestBackend.waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // Names are shown masked. A three-character name keeps its first and last characters, and
        // a two-character name keeps only its first.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("王*六", "李*")))

        // Child 1 is the second member, u2, whose DELETE path is registered above.
        list.getChildAt(1).findViewById<View>(R.id.delete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The confirmation dialog names the member being deleted.
        assertTrue(texts(dialog.window!!.decorView).contains("是否删除 李四?"))
        byText(dialog.window!!.decorView, "确定")!!.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "DELETE" && it.path == "/contacts/v2/house/h1/user/u2" } }
        // A successful delete tells the house screens to reload, so the members are asked for again.
        TestBackend.waitUntil { server.requests.dropWhile { it.method != "DELETE" }.any { it.path == "/contacts/v2/house/h1/user" } }
    }

    @Test
    fun transferShowsTheCurrentOwnerAndAsksForTheNewOwnersStartDate() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        // relationType value 1 marks u1 as the owner. Only u1's detail is registered, and the test
        // checks that u2's is never asked for.
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"王五六","relationType":{"name":"业主","value":"1"}},
            {"userId":"u2","realName":"李四","relationType":{"name":"家属","value":"2"}}]""")
        server.put("contacts/v2/user/u1", """{"userId":"u1","realName":"王五六","phone":"13900000001","createdAt":"2020-01-01"}""")
        val app = RuntimeEnvironment.getApplication()
        val transfer = Robolectric.buildActivity(HouseTransferOwnerActivity::class.java,
            Intent(app, HouseTransferOwnerActivity::class.java).putExtra("houseCode", "h1")).setup().visible().get()
        TestBackend.waitUntil { texts(transfer.window.decorView).containsAll(listOf("王五六", "13900000001", "2020-01-01")) }
        assertTrue(server.requests.none { it.path.startsWith("/contacts/v2/user/u2") })

        transfer.findViewById<View>(R.id.mTvSave).performClick()
        TestBackend.idle()
        // Saving without a start date is refused with a toast.
        assertEquals("请选择有效期开始日期", TestBackend.latestToastText())
    }
}
