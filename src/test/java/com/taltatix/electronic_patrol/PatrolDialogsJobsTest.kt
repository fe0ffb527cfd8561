/*
 * Covers three electronic-patrol interactions against stubbed task and point endpoints: the assign
 * dialog on a pool task, the bind-status choice in the point filter panel, and check-in on a point
 * that needs a photo. Each test drives the UI until a validation toast appears. Two of them then
 * supply the missing input and check what reaches the recorded requests; the check-in test instead
 * asserts that nothing was submitted. Answers from other screens, the staff chooser and the NFC
 * reader, are injected through the activity shadow's receiveResult.
 */
package com.taltatix.electronic_patrol

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.electronic_patrol.binding.TurnApplyBinding
import com.taltatix.electronic_patrol.feature.point.filter.PointFilterFragment
import com.taltatix.electronic_patrol.feature.task.dialog.TransferDialog
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Electronic patrol's filter panel and task dialogs: what each sends. */
@RunWith(RobolectricTestRunner::class)
class PatrolDialogsJobsTest {

    @get:Rule val koin = StopKoin()

    /** Lets the throttle on the app's buttons pass a second tap. */
    private fun later() = Thread.sleep(600)

    @Test
    fun assignDialogWantsATargetThenSendsTheChosenStaffAndRemark() {
        val server = TestBackend.signIn()
        // The user's menu tree holds the task-pool assign code.
        Settings.Account.menuTree = """[{"menuId":"1","name":"指派","code":"ELECTRONIC_TASK_POOL_ASSIGN","children":null}]"""
        // One unvisited point, so the points list settles at exactly one row.
        server.put("electronic/patrol/task/detail/e1", """{"taskId":"e1","projectId":"p1","routeName":"Night round","pointVoList":[{"pointId":"p1","pointName":"Gate A","patrolStatus":0}]}""")
        server.put("electronic/patrol/task/assign/e1", "true")
        // As a task row starts it: the task id under "key_id".
        val a = TestBackend.open(com.taltatix.electronic_patrol.feature.task.detail.ElectronicPatrolTaskDetailActivity::class.java) { putExtra("key_id", "e1") }
        TestBackend.waitUntil { a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvPoints).adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mTvAssignTask).visibility)
        // The pool task bar's assign button, tapped by its word.
        TestBackend.viewWithText(a.findViewById(R.id.mLLPoolTaskOperatorLayout), "指派")!!.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.filterIsInstance<TransferDialog>().singleOrNull()?.view != null }
        val form = DataBindingUtil.findBinding<TurnApplyBinding>(a.supportFragmentManager.fragments.filterIsInstance<TransferDialog>().single().requireView())!!
        // Submitting with no staff picked must give the toast below and send nothing yet.
        form.mTvSubmit.performClick()
        assertEquals("请选择指派对象", TestBackend.latestToastText())
        form.mTvTurnUserInfo.performClick()
        // The staff chooser hands back the picked staff under "data".
        val picked = arrayListOf(WorkOrderHandle(null, "u9", null, "Wu", null, "139", null, null, null))
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().putExtra("data", picked))
        // The picked staff is shown as name then phone, so the text starts with "Wu 139".
        assertTrue(form.mTvTurnUserInfo.text.toString().startsWith("Wu 139"))
        form.mEtInput.setText("Cover the night round")
        // The first submit fell inside the throttle window, so this pause keeps the second tap
        // from being ignored.
        later()
        form.mTvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("electronic/patrol/task/assign/e1") } }
        val sent = server.requests.first { it.path.endsWith("electronic/patrol/task/assign/e1") }.body
        assertTrue(sent, sent.contains("\"staffId\":\"u9\"") && sent.contains("Cover the night round"))
    }

    @Test
    fun pointFilterWantsAProjectThenSendsTheBindStatus() {
        val server = TestBackend.signIn()
        // An empty page is enough here, because only the sent filter body is checked.
        server.put("electronic/patrol/point/query/page", """{"rows":[],"total":0,"limit":10,"pages":0,"current":1}""")
        // As its route (the point-management tile) starts it, with no extras.
        val a = TestBackend.open(com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageActivity::class.java)
        val panel = a.supportFragmentManager.fragments.filterIsInstance<PointFilterFragment>().single()
        panel.mDataBind.bindStatusLayout.performClick()
        // The bind-status picker opens as the panel's only child fragment.
        TestBackend.waitUntil { panel.childFragmentManager.fragments.singleOrNull()?.view != null }
        val picker = panel.childFragmentManager.fragments.single() as androidx.fragment.app.DialogFragment
        TestBackend.layOut(picker.requireView())
        // "已绑定" (card bound) is the picker's second row.
        TestBackend.lists(picker.requireView()).first { (it.adapter?.itemCount ?: 0) > 0 }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Closes the picker by hand before reading the panel's label.
        picker.dismiss()
        TestBackend.waitUntil { panel.mDataBind.bindStatusText.text.toString() == "已绑定" }
        // Clearing projectId on the activity-scoped filter view model makes the next confirm hit
        // the no-project check.
        val scope = androidx.lifecycle.ViewModelProvider(a)[com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel::class.java].getProjectScopeTreeRequestBody.value!!
        scope.projectId = null
        panel.mDataBind.confirmTv.performClick()
        assertEquals("请选择项目", TestBackend.latestToastText())
        androidx.lifecycle.ViewModelProvider(a)[com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel::class.java].getProjectScopeTreeRequestBody.value!!.projectId = "p1"   // as picking a project leaves it
        server.clearRequests()
        // Resets toasts and requests so that the messages and page query after the second confirm
        // come only from it.
        org.robolectric.shadows.ShadowToast.reset()
        later()
        panel.mDataBind.confirmTv.performClick()
        // After confirm, the list view model's query should carry the project ids taken from the
        // filter scope.
        val params = androidx.lifecycle.ViewModelProvider(a)[com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageListViewModel::class.java].queryParam.value
        // The message includes the latest toast and the ids to explain a failure.
        assertTrue("toast " + TestBackend.latestToastText() + " ids " + params?.projectIds, params?.projectIds == listOf("p1"))
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("electronic/patrol/point/query/page") } }
        val sent = server.requests.first { it.path.endsWith("electronic/patrol/point/query/page") }.body
        // The body must carry both the bound status true chosen in the picker and project p1.
        assertTrue(sent, sent.contains("\"cardBindStatus\":true") && sent.contains("p1"))
    }


    @Test
    fun aPointNeedingAPhotoOpensTheCheckInFormWhichWantsThePhotoFirst() {
        val server = TestBackend.signIn()
        // Sets the stored staff id to the task's staffId s1, so the task belongs to the signed-in
        // user.
        Settings.Account.staffId = "s1"
        // Task status "2" with one point whose needPic is true; picRemark holds the photo
        // instruction, and its card code matches the tag read below.
        server.put("electronic/patrol/task/detail/e1", """{"taskId":"e1","routeName":"Night round","taskStatus":"2","staffId":"s1","pointVoList":[
            {"pointId":"p1","pointName":"Gate A","communityName":"Sun Park","cardCode":"04:A1:B2","patrolStatus":0,"needPic":true,"picRemark":"Shoot the lock","sort":1}]}""")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val a = TestBackend.open(com.taltatix.electronic_patrol.feature.task.detail.ElectronicPatrolTaskDetailActivity::class.java) { putExtra("key_id", "e1") }
        TestBackend.waitUntil { a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvPoints).adapter!!.itemCount == 1 }
        // Tapping check-in starts the NFC dialog activity for a result, just as in the bind flow.
        a.findViewById<View>(R.id.mTvCheckIn).performClick()
        // The NFC dialog reads the point's card and hands its code back.
        val started = shadowOf(a).nextStartedActivityForResult
        val nfc = Robolectric.buildActivity(com.taltatix.electronic_patrol.feature.nfc.ElectronicPatrolNfcDetectDialogActivity::class.java, started.intent).setup()
        val tag = android.nfc.Tag.createMockTag(byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte()), intArrayOf(1), arrayOf(android.os.Bundle()), 0L)
        nfc.newIntent(Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag))
        shadowOf(a).receiveResult(started.intent, shadowOf(nfc.get()).resultCode, shadowOf(nfc.get()).resultIntent)
        // The check-in form appears as a dialog fragment once the card code comes back.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.electronic_patrol.feature.task.dialog.CheckPointSubmitDialog>().singleOrNull()?.view != null }
        val form = DataBindingUtil.findBinding<com.taltatix.electronic_patrol.binding.CheckPointSubmitBinding>(
            a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.electronic_patrol.feature.task.dialog.CheckPointSubmitDialog>().single().requireView())!!
        assertEquals("Gate A", form.tvPointName.text.toString())
        // The photo remark is shown after the prefix "说明：".
        assertEquals("说明：Shoot the lock", form.mTvPicTip.text.toString())
        form.mTvSubmit.performClick()
        assertEquals("请拍照后再提交", TestBackend.latestToastText())
        // The refused submit must not reach the task's submit endpoint.
        assertFalse(server.requests.any { it.path.endsWith("electronic/patrol/task/e1/submit") })
    }
}
