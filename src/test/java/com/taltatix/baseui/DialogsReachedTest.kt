/*
 * Opens shared dialogs the way their host screens do, and checks what each shows or sends. The
 * dialogs are a back-press confirm on a form, filter drawers on list screens, and the
 * permission-use note shown before picking media. Each test signs in through TestBackend and
 * registers canned answers for the paths its screen calls. It opens the host through
 * TestBackend.open or through the router plus Robolectric. It then polls with waitUntil, since
 * fragments and loads settle over several looper turns. Sent requests are checked through
 * server.requests by path suffix and by text in the query or body. Two tests recreate the activity
 * through its controller.
 */
package com.taltatix.baseui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.pelmeza.baseui.binding.TakePicBinding
import com.taltatix.baseui.widget.TitleContentDialog
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.business_opportunity.binding.AttachmentDescBinding
import com.taltatix.business_opportunity.feature.detail.attachement.AddBusinessOpportunityAttachmentActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.main.service.praise.OwnerPraiseListActivity
import com.pelmeza.housekeeper.main.service.rental.customer.add.CustomerMoreInformationActivity
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.router.RouterUtils
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.business_opportunity.feature.filter.BusinessOpportunityFilterFragment
import org.junit.Rule
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.texts

/** Shared dialogs as their hosts open them: the leave-without-saving confirm, the project/community filter drawer, the permission-use note. */
@RunWith(RobolectricTestRunner::class)
class DialogsReachedTest {

    @get:Rule val koin = StopKoin()

    /** Back on the customer's "more" form asks first; confirming returns the param with the edits cleared. */
    @Test
    fun moreCustomerInformationBackAsksThenReturnsTheClearedParam() {
        TestBackend.signIn()
        val param = AddClientBodyParam().apply { name = "Zhao Lei"; type = "求购" }
        // The param travels as a Serializable extra named param and comes back on the result under
        // the same name.
        val a = TestBackend.open(CustomerMoreInformationActivity::class.java) { putExtra("param", param) }
        a.findViewById<EditText>(R.id.floor_min).setText("9")
        // Editing both floor fields gives back something to warn about.
        a.findViewById<EditText>(R.id.floor_max).setText("12")
        // Back opens the dialog instead of finishing the activity, as the isFinishing check below
        // shows.
        a.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("退出后编辑的信息将不被保存，是否继续退出？"))
        assertTrue(!a.isFinishing)
        // The confirm button is found by its text inside the dialog's own window.
        TestBackend.viewWithText(dialog.window!!.decorView, "确定")!!.performClick()
        assertTrue(a.isFinishing)
        val back = shadowOf(a).resultIntent.getSerializableExtra("param") as AddClientBodyParam
        // The safe call makes a null range and a null f both count as cleared.
        assertNull(back.floorRange?.f)
    }

    /** The praise list's filter drawer shows the default project and its only community; confirming reloads the list for them. */
    @Test
    fun praiseFilterShowsTheProjectAndReloadsTheListForIt() {
        val server = TestBackend.signIn()
        server.put("customer/voice/page", """{"rows":[],"total":0}""")
        server.put("project", """[{"projectId":"p1","name":"Garden"}]""")
        // One project with exactly one community, matching the drawer's default project and only
        // community in the test's doc comment.
        server.put("project/p1/community", """[{"organizationId":"o1","projectId":"p1","communityId":"c1","communityName":"East court"}]""")
        val app = RuntimeEnvironment.getApplication()
        // init sets up the router, so navigate can resolve the screen by route name alone.
        AppInitializer.init(app)
        RouterUtils.navigate(app, "OwnerPraiseListActivity")
        // visible() attaches the activity's window, so the drawer fragment gets a view that can be
        // read and tapped.
        val a = Robolectric.buildActivity(OwnerPraiseListActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // A lambda, so each call looks again, since the drawer fragment appears only after the
        // title's right button is clicked.
        val filter = { a.supportFragmentManager.fragments.firstOrNull { it is ProjectCommunityFilterDialogFragment && it.view != null } }
        a.findViewById<CommTitleLayout>(R.id.mTitleLayout).getTvRight().performClick()
        TestBackend.waitUntil { filter()?.view?.let { texts(it).containsAll(listOf("Garden", "East court")) } == true }
        val pages = { server.requests.filter { it.path.endsWith("customer/voice/page") } }
        // Counts list requests made before confirm, so the reload sent by confirm can be told
        // apart from the first load.
        val before = pages().size
        filter()!!.requireView().findViewById<View>(com.pelmeza.baseui.R.id.confirmTv).performClick()
        TestBackend.waitUntil { pages().size > before }
        val sent = pages().last()
        // The ids may travel in the query or in the body, so both are joined before searching. A
        // null query counts as empty.
        assertTrue(sent.toString(), "p1" in sent.query.orEmpty() + sent.body && "c1" in sent.query.orEmpty() + sent.body)
        // The loads before confirm must not carry the project, which shows that the filter took
        // effect only on confirm.
        assertTrue(pages().take(before).none { "p1" in it.query.orEmpty() + it.body })
    }

    /** Adding a picture on the opportunity's attachment form without the media permissions first shows what they are for, before any capture/gallery choice. */
    @Test
    fun attachmentCaptureWithoutPermissionsShowsTheirUse() {
        TestBackend.signIn()
        // key_id names the opportunity the attachment form belongs to.
        val a = TestBackend.open(AddBusinessOpportunityAttachmentActivity::class.java) { putExtra("key_id", "o1") }
        val form = DataBindingUtil.getBinding<AttachmentDescBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Each poll lays the window out again, so the picture list binds its first cell, the
        // take-picture item.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); form.rvPic.findViewHolderForAdapterPosition(0) != null }
        // The click goes to the take-picture layout inside the first cell's binding, not to the
        // cell itself.
        DataBindingUtil.getBinding<TakePicBinding>(form.rvPic.findViewHolderForAdapterPosition(0)!!.itemView)!!.llTakePic.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is TitleContentDialog && it.view != null } }
        val shown = texts(a.supportFragmentManager.fragments.first { it is TitleContentDialog }.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("相机、存储卡（文件和媒体）、麦克风权限使用说明", "用户上传图片、视频等")))
        // The contact picker must not be open yet. The note comes before any choice.
        assertTrue(a.supportFragmentManager.fragments.none { it is ContactPickerDialog })
    }

    /** Turning the phone while the permission-use note shows: the screen comes back without the note, since the request it explains is gone. */
    @Test
    fun permissionUseNoteClosesWhenTheScreenIsRecreated() {
        TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        // Built through the controller and kept, so the same screen can be recreated below.
        val c = Robolectric.buildActivity(AddBusinessOpportunityAttachmentActivity::class.java,
            android.content.Intent(app, AddBusinessOpportunityAttachmentActivity::class.java).putExtra("key_id", "o1")).setup()
        val a = c.get()
        val form = DataBindingUtil.getBinding<AttachmentDescBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); form.rvPic.findViewHolderForAdapterPosition(0) != null }
        DataBindingUtil.getBinding<TakePicBinding>(form.rvPic.findViewHolderForAdapterPosition(0)!!.itemView)!!.llTakePic.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is TitleContentDialog && it.view != null } }
        // Destroys and rebuilds the activity. c.get() then returns the new instance, whose
        // fragment manager is checked.
        c.recreate()
        // The note must be gone after recreation, not merely hidden.
        TestBackend.waitUntil { c.get().supportFragmentManager.fragments.none { it is TitleContentDialog } }
    }

    /** The asset list's filter drawer is a binding sheet: its own start-up (the "全部" status label) runs when it opens. */
    @Test
    fun assetFilterDrawerLabelsTheUnfilteredStatus() {
        val server = TestBackend.signIn()
        // An empty stock list, so the screen loads without rows and only the drawer matters.
        server.put("inventory_task/list/stocks", "[]")
        val a = TestBackend.open(com.taltatix.inventory.feature.asserts.list.AssertListActivity::class.java) {
            putExtra("key_bean", com.taltatix.inventory.entity.InventoryTaskToListPageParam().apply { taskId = "t1"; canEdit = true; planName = "March count" })
        }
        // The cast to a nullable type turns a missing panel into null instead of a failed cast.
        val panel = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.inventory.feature.asserts.list.filter.AssertListFilterDialog && it.view != null }
            as com.taltatix.inventory.feature.asserts.list.filter.AssertListFilterDialog? }
        // No tap is needed here, because the screen adds the drawer itself.
        TestBackend.waitUntil { panel() != null }
        assertTrue(panel()!!.mViewBinding.mTvStatus.text.toString(), panel()!!.mViewBinding.mTvStatus.text.toString() == "全部")
    }

    /** The opportunity list's filter drawer, open when the phone turns: the screen comes back, and a tap on filter opens a panel whose confirm reloads the list. */
    @Test
    fun opportunityFilterDrawerWorksAfterTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        // The work manager is started before init, which this screen's route needs.
        TestBackend.startWorkManager()
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        // The route is found under host business_opportunity with no extras. The resulting intent
        // builds the activity below.
        RouterUtils.navigate(app, "BusinessOpportunityListActivity", "business_opportunity", null)
        val c = Robolectric.buildActivity(com.taltatix.business_opportunity.feature.BusinessOpportunityListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // !isRemoving skips a panel restored from before recreation that is on its way out.
        fun panel() = c.get().supportFragmentManager.fragments.firstOrNull { it is BusinessOpportunityFilterFragment && it.view != null && !it.isRemoving } as BusinessOpportunityFilterFragment?
        c.get().findViewById<View>(com.taltatix.business_opportunity.R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { panel() != null }
        c.recreate()
        // Lets the recreated screen finish its own startup before the filter button is tapped
        // again.
        TestBackend.idle()
        c.get().findViewById<View>(com.taltatix.business_opportunity.R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { panel() != null }
        // Counts list page requests, so the reload after confirm shows up as a rise over the count
        // before it.
        val pages = { server.requests.count { it.path.endsWith("business_opportunity/page") } }
        val before = pages()
        // The confirm of the newly opened panel must send a fresh list request.
        panel()!!.dataBinding.confirmText.performClick()
        TestBackend.waitUntil { pages() > before }
    }
}
