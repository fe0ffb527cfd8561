/*
 * Each test finds a control by its visible word through TestBackend.seen, taps it, and checks what
 * the tap sends or starts. The tag dialog's confirm must send a request holding both the old and
 * the newly chosen tag ids. The rental filter's confirm must leave a toast. The certification
 * list's search bar must start the search screen with the project id. The customer form's more
 * entry must start the more-information screen with the same param. Every test signs in against
 * the fake backend and registers the responses it needs before opening the screen that asks for
 * them.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.main.communication.contacts.owner.OwnerInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.AddTagDialogFragment
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyListActivity
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationSearchListActivity
import com.pelmeza.housekeeper.main.service.rental.customer.add.CustomerInformationActivity
import com.pelmeza.housekeeper.main.service.rental.customer.add.CustomerMoreInformationActivity
import com.pelmeza.housekeeper.main.service.rental.filter.RentalHousingFilterDialog
import com.pelmeza.router.RouterUtils
import com.taltatix.guanjia.R
import com.xiaojinzi.component.impl.Router
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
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

/** Housekeeper forms and filters whose confirm, search or more entry a user finds by its word. */
@RunWith(RobolectricTestRunner::class)
class WordedControlsJobsTest {

    /**
     * JUnit wraps every test in this rule through the generated getter.
     */
    @get:Rule val koin = StopKoin()


    @Test
    fun addTagDialogSavesTheChosenTagsFromItsConfirm() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        // The resident starts with tag t1. The tag list offers t1 and t2, and the save endpoint
        // answers true.
        server.put("contacts/v2/user/u7", """{"userId":"u7","realName":"王五","phone":"13900000007","userTags":[{"tagId":"t1","name":"老人"}]}""")
        server.put("tags/v2", """[{"tagId":"t1","name":"老人"},{"tagId":"t2","name":"党员"}]""")
        server.put("contacts/v2/user/u7/tags", "true")
        // As the contacts rows open a resident: route main/OwnerInfoDetailActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The router starts from a bare host activity. Robolectric only records the started
        // intent, so the next line reads it from the application's shadow and builds the real
        // detail activity from it.
        Router.with(host).hostAndPath("main/OwnerInfoDetailActivity").putString("userId", "u7").putString("houseCode", "h1").forward()
        val detail = Robolectric.buildActivity(OwnerInfoDetailActivity::class.java, shadowOf(host.application).nextStartedActivity).setup().visible().get()
        // Waiting for the resident's existing tag means the detail has loaded before the title-bar
        // menu is used.
        TestBackend.waitUntil { "老人" in texts(detail.mDataBind.flowTagLayout) }
        detail.mDataBind.titleBar.imageRight.performClick()
        // The popup opened by the right title icon is read from the application's shadow; its
        // edit-label item is what shows the tag dialog.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.mTvEditLabel).performClick()
        TestBackend.waitUntil { detail.supportFragmentManager.findFragmentByTag("AddTagDialog") != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("AddTagDialog") as AddTagDialogFragment
        val tags = dialog.requireView().findViewById<TagFlowLayout>(R.id.tagFlowLayout)
        TestBackend.waitUntil { tags.childCount == 2 }
        // Child 1 is t2, in the order the tags/v2 stub lists them. Because t1 is already held, the
        // sent body must contain both ids.
        tags.getChildAt(1).performClick()
        TestBackend.seen(dialog.requireView(), "确定").performClick()
        TestBackend.waitUntil { server.requests.any { it.path == "/contacts/v2/user/u7/tags" } }
        val sent = server.requests.single { it.path == "/contacts/v2/user/u7/tags" }
        assertTrue(sent.body, sent.body.contains("t1") && sent.body.contains("t2"))
    }

    @Test
    fun houseSourceFilterConfirmsFromItsWord() {
        val server = TestBackend.signIn()
        // An empty page, so the house source screen lists nothing behind the filter.
        server.put("zs/source/list", """{"limit":10,"pages":1,"current":1,"total":0,"rows":[]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_HOUSE") } as FragmentActivity
        // As the house source page's title-bar filter shows it.
        val dialog = RentalHousingFilterDialog()
        // The filter is shown by hand under the same tag the title bar uses, on the activity's
        // fragment manager.
        dialog.show(a.supportFragmentManager, "MyHousingSourceFilterDialog")
        TestBackend.waitUntil { dialog.view != null }
        TestBackend.seen(dialog.requireView(), "确定").performClick()
        // Confirming the untouched filter is checked only through the toast text it leaves.
        assertEquals("提交", TestBackend.latestToastText())
    }

    @Test
    fun certificationListSearchOpensFromItsHintedBar() {
        val server = TestBackend.signIn()
        // The single project P1 is the id the search intent must carry as key_id.
        server.put("project", """[{"projectId":"P1","projectName":"North park"}]""")
        server.put("md/house/verify_house_apply/page", """{"rows":[],"total":0}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        // Started by its route name, so the intent is the one RouterUtils builds. It is then read
        // from the application's recorded activities.
        RouterUtils.navigate(app, "OwnerCertificationApplyListActivity")
        val a = Robolectric.buildActivity(OwnerCertificationApplyListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waiting for the first page request means the screen's start-up load has been sent before
        // the search bar is tapped.
        TestBackend.waitUntil { server.requests.any { it.path.contains("verify_house_apply/page") } }
        TestBackend.seen(a.window.decorView, "搜索").performClick()
        val next: Intent = shadowOf(a).nextStartedActivity
        assertEquals(OwnerCertificationSearchListActivity::class.java.name, next.component!!.className)
        assertEquals("P1", next.getStringExtra("key_id"))
    }

    @Test
    fun customerFormOpensItsMoreInformationFromItsWord() {
        TestBackend.signIn()
        // The param travels as a Serializable extra. The more-information screen must get back an
        // object with the same name, checked after the cast below.
        val param = AddClientBodyParam().apply { name = "Zhao Lei"; phone = "13900000000"; type = "求购" }
        val a = TestBackend.open(CustomerInformationActivity::class.java) { putExtra("param", param) }
        TestBackend.seen(a.window.decorView, "更多").performClick()
        val next: Intent = shadowOf(a).nextStartedActivity
        assertEquals(CustomerMoreInformationActivity::class.java.name, next.component!!.className)
        assertEquals("Zhao Lei", (next.getSerializableExtra("param") as AddClientBodyParam).name)
    }
}
