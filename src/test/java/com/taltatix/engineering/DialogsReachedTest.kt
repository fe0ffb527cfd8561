/*
 * Checks dialogs opened through the app's own taps, and dialog fragments that survive activity
 * re-creation, under Robolectric with TestBackend. Each test signs in and registers JSON answers
 * on the server by path. It then opens or builds the activity, taps the view that shows a dialog,
 * and checks the dialog or its effect. The re-creation tests keep the ActivityController so
 * recreate() runs the destroy-and-restore path. After that, every lookup goes through c.get()
 * again, because fragments of the old activity are gone. Loads answer off the main thread, so
 * checks poll with TestBackend.waitUntil rather than asserting at once.
 */
package com.taltatix.engineering

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.main.service.rental.housesource.add.AddHouseSourceInfoActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel
import com.pelmeza.housekeeper.main.service.todotask.HomeTodoTaskActivity
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.fee_called.feature.dialog.ConfirmTipDialog
import com.taltatix.fee_called.feature.dialog.FeeQrCodeDialog
import com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity
import com.taltatix.fee_called.feature.fee.dialog.FeeSummaryDialog
import com.taltatix.fee_called.feature.fee.dialog.QrCodeDialog
import com.taltatix.feecollection.feature.house.link.dialog.LinkHouseDialog
import com.taltatix.feecollection.feature.house.user.HouseUserFragment
import com.taltatix.feecollection.feature.task.calledrecord.FeeCollectionAddCalledRecordActivity
import com.taltatix.guanjia.R
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.android.controller.ActivityController
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.root
import start.TestBackend.texts

/** Dialogs no other test names, opened from where the app opens them, and dialogs open when the system re-creates their screen. */
@RunWith(RobolectricTestRunner::class)
class DialogsReachedTest {

    @get:Rule val koin = StopKoin()

    /**
     * The same pick helper runs twice on one screen. Zero rooms must leave the field empty and
     * show a toast. Three rooms, two halls and one bath must show as text and reach the view
     * model.
     */
    @Test
    fun roomLayoutWheelsFillTheRoomTypeAndRefuseNoRooms() {
        TestBackend.signIn()
        val a = TestBackend.open(AddHouseSourceInfoActivity::class.java) {
            putExtra("communityName", "Garden Court"); putExtra("param", AddHouseSourceParam())
        }
        TestBackend.layOut(a.window.decorView)
        TestBackend.waitUntil { a.findViewById<HouseSourceInputView>(R.id.roomType) != null }
        val roomType = a.findViewById<HouseSourceInputView>(R.id.roomType)
        // Each call clicks the field and takes the newest AlertDialog. It collects the dialog's
        // NumberPickers by walking the view tree one level at a time: generateSequence yields each
        // level's children until a level is empty, so the order is breadth-first, then left to
        // right. The first three pickers found get rooms, halls and baths, so the test relies on
        // that order. The positive button commits, and idling the main looper runs the work it
        // posts.
        val pick = { rooms: Int, halls: Int, baths: Int ->
            roomType.performClick()
            val d = ShadowDialog.getLatestDialog() as AlertDialog
            val wheels = generateSequence(listOf(d.window!!.decorView)) { level ->
                level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> List(g.childCount) { g.getChildAt(it) } }.orEmpty() }
                    .takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<NumberPicker>().toList()
            listOf(rooms, halls, baths).forEachIndexed { i, n -> wheels[i].value = n }
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A refused pick shows a toast and writes nothing, so the content view is still empty.
        pick(0, 1, 1)
        assertEquals("室 必须大于 0", TestBackend.latestToastText())
        assertEquals("", roomType.getContentView().text.toString())
        pick(3, 2, 1)
        assertEquals("3室2厅1卫", roomType.getContentView().text.toString())
        // The !! fails the test if the param LiveData has no value, and the three fields must
        // carry the same 3, 2, 1 the wheels were set to.
        val house = a.getViewModel<AddHouseSourceViewModel>().param.value!!.agencyHouse
        assertEquals(listOf("3", "2", "1"), listOf(house.room, house.hall, house.toilet))
    }

    /**
     * The right-hand text of the title bar opens a filter DialogFragment that lists six business
     * types. Tapping two tags leaves only the last one selected. Reset clears the selection, and
     * confirm closes the dialog.
     */
    @Test
    fun toDoFilterOffersOneBusinessTypeAndResetClearsIt() {
        TestBackend.signIn()
        // An empty page answer lets the to-do list finish loading with no rows.
        TestBackend.server.put("todo/v2/page", """{"rows":[],"total":0}""")
        // As the home page's to-do card opens it.
        val todo = TestBackend.open(HomeTodoTaskActivity::class.java)
        todo.findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no DialogFragment, or more than one, is attached, so the title tap
        // must have added exactly one.
        val dialog = todo.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val tags = dialog.requireView().findViewById<TagFlowLayout>(R.id.tfl_tags)
        assertEquals(listOf("报事报修", "投诉工单", "订单核销", "工单核查", "核查工单", "整改工单"), texts(tags))
        tags.getChildAt(1).performClick()
        tags.getChildAt(5).performClick()
        // selectedList holds positions: after tapping 1 and then 5 only 5 remains, so this layout
        // keeps at most one tag selected.
        assertEquals(setOf(5), tags.selectedList)
        dialog.requireView().findViewById<android.view.View>(R.id.resetTv).performClick()
        assertTrue(tags.selectedList.isEmpty())
        dialog.requireView().findViewById<android.view.View>(R.id.confirmTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling after confirm lets the dismissal's fragment transaction run before the manager is
        // checked.
        assertTrue(todo.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    /** The scan-pay page's enlarged pay code, open when the phone turns: the screen comes back with the code of the same link. */
    @Test
    fun payCodeKeepsItsLinkWhenTheScreenIsRecreated() {
        TestBackend.signIn()
        val params = PayHouseShareV2Params().apply { houseNames = listOf("3-2-101"); userName = "Li Lei"; feeAmount = "120"; h5BillUrl = "https://pay.test/m/7" }
        // build returns the controller rather than the activity, so the test can call recreate()
        // on it later.
        val c = TestBackend.build(PropertyFeeScanPayV2Activity::class.java) { putExtra("key_bean", params) }
        // The lookup starts from c.get() on every call, so after recreate() it reads the new
        // activity's QrCodeDialog. It returns null until that dialog has a view whose image is
        // set.
        fun code() = c.get().supportFragmentManager.fragments.filterIsInstance<QrCodeDialog>().firstOrNull()?.view?.findViewById<ImageView>(R.id.mIvQrCode)?.drawable
        c.get().findViewById<View>(R.id.viewQrCode).performClick()
        // The code image is set after the tap returns, so the test polls for a BitmapDrawable
        // before reading its bitmap.
        TestBackend.waitUntil { code() is BitmapDrawable }
        val before = (code() as BitmapDrawable).bitmap
        c.recreate()
        TestBackend.waitUntil { code() is BitmapDrawable }
        // sameAs compares size, config and every pixel. The restored dialog must therefore draw an
        // identical code, not just any code.
        assertTrue((code() as BitmapDrawable).bitmap.sameAs(before))
    }

    /** A pay-code card shown on a screen that turns comes back with the same payer and house. */
    @Test
    fun feePayCodeCardKeepsItsPayerAndHouseWhenTheScreenIsRecreated() {
        TestBackend.signIn()
        val params = PayHouseShareV2Params().apply { houseNames = listOf("3-2-101"); userName = "Li Lei"; feeAmount = "120"; h5BillUrl = "https://pay.test/m/7" }
        val c = TestBackend.build(PropertyFeeScanPayV2Activity::class.java) { putExtra("key_bean", params) }
        fun card() = c.get().supportFragmentManager.fragments.filterIsInstance<FeeQrCodeDialog>().firstOrNull()?.view
        // The dialog is shown directly with a link, payer and house that differ from the screen's
        // params. A match later can only come from the dialog's own arguments.
        FeeQrCodeDialog("https://pay.test/m/9", "Wang Fang", "5-1-202").show(c.get().supportFragmentManager)
        TestBackend.waitUntil { card() != null }
        c.recreate()
        TestBackend.waitUntil { card() != null }
        // The first argument is the failure message, so a failed run prints every text the card
        // shows.
        assertTrue(texts(card()!!).toString(), texts(card()!!).containsAll(listOf("Wang Fang", "5-1-202")))
    }

    /** The linked houses of a house user, open when the phone turns: the screen comes back, and the houses show again on a tap. */
    @Test
    fun linkedHousesShowAgainAfterTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        // An empty result list for task t1 lets the record screen load without progress data.
        server.put("collection/task/progress/result/t1", "[]")
        // One user on house h1. The house user fragment shows this user as row 0, which holds the
        // link view.
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei","phone":"13800000000","expired":false,"relationType":{"name":"业主","value":"1"}}]""")
        // The related house whose fullName the reopened dialog must list at the end.
        server.put("contacts/v2/list/house/relations", """[{"name":"2-1-101","fullName":"North Park 2-1-101","relationHouseId":"h2","relationType":"1"}]""")
        val c = TestBackend.build(FeeCollectionAddCalledRecordActivity::class.java) { putExtra("key_id", "t1"); putExtra("KEY_HOUSE_ID", "h1") }
        fun users() = c.get().supportFragmentManager.fragments.filterIsInstance<HouseUserFragment>().single()
        fun link() = users().mDataBind.mRvUserList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.FEE_SUMMARY_VIEW_3)
        // Dialogs already being removed are skipped, so one that is closing during re-creation is
        // not taken for the open one.
        fun houses() = users().childFragmentManager.fragments.filterIsInstance<LinkHouseDialog>().firstOrNull { !it.isRemoving }?.view
        // Laying out inside the wait lets the RecyclerView bind row 0 once its data arrives.
        // isShown is true only when the view and all its ancestors are visible.
        TestBackend.waitUntil { TestBackend.layOut(root(c.get())); link()?.isShown == true }
        link()!!.performClick()
        TestBackend.waitUntil { houses() != null }
        c.recreate()
        // The row is found again through the new activity's HouseUserFragment, since the old
        // fragment went with the old activity.
        TestBackend.waitUntil { TestBackend.layOut(root(c.get())); link()?.isShown == true }
        link()!!.performClick()
        // Each poll lays the dialog out before reading its texts, so rows bound late still count.
        TestBackend.waitUntil { houses()?.let { TestBackend.layOut(it); texts(it).contains("North Park 2-1-101") } == true }
    }

    /** A house's bill detail with one payer and one property-fee bill of 120.00, as the linked-house list's submit opens it. */
    private fun billDetail(): ActivityController<HouseCalledBillDetailActivity> {
        // One house h1 with one owner and one payer, and a single property-fee bill whose
        // billAmount and chargeSum are both 120.0.
        TestBackend.server.put("pay/v2/called/bill/multi/detail", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true,
            "owner":{"userId":"u1","realName":"Li Lei"},"houseUserList":[{"userId":"u1","realName":"Li Lei","phone":"13800001111"}],
            "customerBillList":[{"billItemList":[{"chargeItemId":"f1","chargeItemName":"Property fee","amount":"120",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Property fee","contractNo":"c1","billAmount":120.0,"chargeSum":120.0,"billDate":"20260101-20260131"}]}]}]}]""")
        // The activity is built through a controller, so callers can re-create it.
        val c = TestBackend.build(HouseCalledBillDetailActivity::class.java) {
            putExtra("key_bean", HouseIdsParams().apply { houseIds = listOf("h1"); mainHouseId = "h1"; period = "2"; callType = "0" })
        }
        // Waiting for the formatted amount means the helper returns only after the detail has
        // loaded and been drawn.
        TestBackend.waitUntil { texts(root(c.get())).contains("¥120.00") }
        return c
    }

    /** The bill's fee summary, open when the phone turns: the screen comes back showing the same sums. */
    @Test
    fun feeSummaryKeepsItsSumsWhenTheScreenIsRecreated() {
        TestBackend.signIn()
        val c = billDetail()
        fun summary() = c.get().supportFragmentManager.fragments.filterIsInstance<FeeSummaryDialog>().firstOrNull()?.view
        c.get().findViewById<View>(R.id.mLLOperatorInfo).performClick()
        TestBackend.waitUntil { summary() != null }
        c.recreate()
        TestBackend.waitUntil { summary() != null }
        // Both the bill amount and the charge amount read back as 120.00 from the one 120.0 bill.
        // The sums come through re-creation unchanged.
        assertEquals("\uFFE5120.00", summary()!!.findViewById<TextView>(R.id.mTvBillAmount).text.toString())
        assertEquals("\uFFE5120.00", summary()!!.findViewById<TextView>(R.id.mTvChargeAmount).text.toString())
    }

    /** The SMS confirm of a bill, open when the phone turns: the re-created one, whose send is gone, closes, and the one the screen shows again sends the message. */
    @Test
    fun smsConfirmSendsAfterTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        // The template's data.code, T9, is what the send request must end with on the last line.
        server.put("pay/v2/called/multi/sms_message_template",
            """{"result":true,"code":0,"message":"ok","data":{"code":"T9","content":"Please pay 120.00 for 3-2-101"}}""")
        val c = billDetail()
        fun tips() = c.get().supportFragmentManager.fragments.filterIsInstance<ConfirmTipDialog>()
        c.get().findViewById<View>(R.id.mLLSendMsg).performClick()
        TestBackend.waitUntil { tips().any { it.view != null } }
        c.recreate()
        // Re-creation can leave more than one ConfirmTipDialog for a moment. The wait ends only
        // when exactly one remains and it has a view.
        TestBackend.waitUntil { tips().size == 1 && tips()[0].view != null }
        tips()[0].requireView().findViewById<View>(R.id.mTvConfirm).performClick()
        // The send path carries the template code from the earlier answer, which shows the
        // restored dialog used the loaded template.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/multi/send_sms_message/T9") } }
    }
}
