/*
 * Runs screens from the patrol and inventory modules the way their callers start them, either by
 * route name through TestBackend.openRoute or by class with extras through TestBackend.open. Each
 * test then checks dialogs, toasts, requests and started activities. Responses are registered
 * before a screen opens because screens request while starting. Hardware input is supplied through
 * Robolectric: an NFC adapter is enabled and a mock tag is delivered to the NFC dialog, and a scan
 * result is set on ScanUtil before the scan button is pressed. Results of the activities that were
 * started are passed back with receiveResult.
 */
package com.taltatix.ticket

import com.taltatix.electronic_patrol.dialog.TipDialog
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Screens of the patrol, lift, engineering, inventory and work-order modules that no other test runs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ModulesMoreJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun patrolRecordsOfAnUnknownCardSayNoPointAndCloseOnOk() {
        val server = TestBackend.signIn()
        // A body of null means no point is found for the card, so the screen must show a TipDialog
        // instead of records.
        server.put("electronic/patrol/point/find/full/detail/by/card/code", "null")
        // As the record tile opens it with the card the NFC read gave: the card code under "key_id".
        val a = TestBackend.openRoute("ElectronicPatrolRecordListActivity", "electronic_patrol", mapOf("key_id" to "CARD-0")) as androidx.fragment.app.FragmentActivity
        // The wait is for the dialog's view, not just its fragment, because the message text only
        // exists once the view is created.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.filterIsInstance<TipDialog>().singleOrNull()?.view != null }
        val tip = a.supportFragmentManager.fragments.filterIsInstance<TipDialog>().single().requireView()
        assertTrue(texts(tip).contains("未查询到点位信息"))
        tip.findViewById<android.view.View>(com.taltatix.electronic_patrol.R.id.mTvOk).performClick()
        // Ok on the tip finishes the whole activity, not just the dialog.
        assertTrue(a.isFinishing)
    }

    @Test
    fun stockDetailCountTabListsTheStocksCounts() {
        val server = TestBackend.signIn()
        server.put("stock/query/inventory/list", """[{"inventoryTime":"2026-11-20 09:00","planName":"March count",
            "warehouseName":"North store","departmentName":"Works","staffName":"Han Mei"}]""")
        // The stock is built with Gson so its fields are set as they would be in a server answer.
        val stock = com.google.gson.Gson().fromJson("""{"stockId":"s1","taskId":"t1","materialName":"Drill"}""",
            com.taltatix.inventory.entity.response.InventoryTaskStockBean::class.java)
        // As the count task's asset list starts it for a counted stock: the stock, not editable.
        val a = TestBackend.open(com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity::class.java) {
            putExtra("key_bean", stock); putExtra("key_state", false)
        }
        val decor = a.window.decorView
        // The user turns to the count-record tab, which loads when chosen.
        a.mDataBind.mIncludeLayout.tabLayout.getTabAt(2)!!.select()
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).any { "March count" in it } }
        // Exactly one inventory list request is made, and it carries the stock's id as its only
        // query parameter.
        assertEquals("stockId=s1", server.requests.single { it.path.endsWith("stock/query/inventory/list") }.query)
        // Every field of the answered record must appear in the tab. On failure, the texts found
        // are printed.
        assertTrue(texts(decor).toString(), texts(decor).containsAll(listOf("2026-11-20 09:00", "North store", "Works", "Han Mei")))
    }

    @Test
    fun bindingACardToAPatrolPointAsksForTheCardPhoto() {
        val server = TestBackend.signIn()
        // One point comes back, with cardBindStatus false.
        server.put("electronic/patrol/point/query/page", """{"rows":[{"pointId":7,"pointName":"Gate","communityName":"North",
            "projectName":"North park","cardBindStatus":false}],"total":1,"limit":10,"pages":1,"current":1}""")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The device is given the NFC feature and an enabled adapter before the point screen
        // opens.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // As its route (the point-management tile) starts it, with no extras.
        val a = TestBackend.openRoute("ElectronicPatrolPointManageActivity", "electronic_patrol") as androidx.fragment.app.FragmentActivity
        val list = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.electronic_patrol.feature.point.PatrolPointBindFragment>().single()
        // Sets a project scope on the fragment's query, and reloadAfterBind then queries the list
        // again with that scope.
        list.getViewModel().queryParam.value!!.projectIds = mutableListOf("p1")   // the project scope the filter applies
        list.reloadAfterBind()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Gate") }
        // The bind button is clicked only once the point's row is shown.
        a.findViewById<android.view.View>(com.taltatix.electronic_patrol.R.id.tv_bind_card).performClick()
        // The card is read in the NFC dialog the button starts.
        val started = shadowOf(a).nextStartedActivityForResult
        val nfc = org.robolectric.Robolectric.buildActivity(com.taltatix.electronic_patrol.feature.nfc.ElectronicPatrolNfcDetectDialogActivity::class.java, started.intent).setup()
        // A mock tag with an id and one technology is delivered as a TAG_DISCOVERED intent, which
        // is how the platform hands a tag to the dialog.
        val tag = android.nfc.Tag.createMockTag(byteArrayOf(0x04, 0x1C), intArrayOf(1), arrayOf(android.os.Bundle()), 0L)
        nfc.newIntent(android.content.Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag))
        // The dialog's own result code and intent are passed back to the point screen, as the
        // platform would do when the dialog closes.
        shadowOf(a).receiveResult(started.intent, shadowOf(nfc.get()).resultCode, shadowOf(nfc.get()).resultIntent)
        // Then the photo dialog of the point opens, and wants the card's photo before it goes on.
        TestBackend.waitUntil { list.childFragmentManager.fragments.filterIsInstance<com.taltatix.electronic_patrol.feature.point.dialog.PointPhotoDialog>().singleOrNull()?.view != null }
        val photo = list.childFragmentManager.fragments.filterIsInstance<com.taltatix.electronic_patrol.feature.point.dialog.PointPhotoDialog>().single().requireView()
        assertTrue(texts(photo).toString(), texts(photo).containsAll(listOf("Gate", "North")))
        photo.findViewById<android.view.View>(com.taltatix.electronic_patrol.R.id.mTvSubmit).performClick()
        // Submitting with no photo taken raises the toast and stops there, so no bind call is
        // made.
        assertEquals("请进行拍照", TestBackend.latestToastText())
        assertTrue(server.requests.none { it.path.endsWith("point/bind/card") })
    }

    @Test
    fun countingAStockSubmitsItWithItsPhoto() {
        val server = TestBackend.signIn()
        // The upload answers one url, and the save request must carry that url.
        server.put("ticket/upload", """[{"url":"https://files.test/drill.jpg"}]""")
        // The batch save answers an empty list, which the screen takes as success.
        server.put("inventory_task/save/batch", "[]")
        val stock = com.google.gson.Gson().fromJson("""{"stockId":"s1","taskId":"t1","taskStockId":"ts1","materialName":"Drill"}""",
            com.taltatix.inventory.entity.response.InventoryTaskStockBean::class.java)
        // As the count task's asset list starts it for a stock still to count: the stock and the edit flag.
        val a = TestBackend.open(com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity::class.java) {
            putExtra("key_bean", stock); putExtra("key_state", true)
        }
        val submit = a.findViewById<android.view.View>(com.taltatix.inventory.R.id.mTvSubmit)
        // The first submit has no picture yet, so it stops at the photo toast.
        submit.performClick()
        assertEquals("请拍摄资产图片", TestBackend.latestToastText())
        // The asset's photo, as the camera hands it to the picture list.
        val pic = java.io.File(a.cacheDir, "drill.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        (a.mDataBind.picRecycler.adapter as com.pelmeza.baseui.tag.WorkOrderPicAdapter).setPicUrls(listOf(pic))
        submit.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("inventory_task/save/batch") } }
        val sent = server.requests.single { it.path.endsWith("inventory_task/save/batch") }
        // The task id goes on the query, while the stock ids and the uploaded url go in the body.
        assertEquals("taskId=t1", sent.query)
        for (v in listOf("\"stockId\":\"s1\"", "\"taskStockId\":\"ts1\"", "https://files.test/drill.jpg")) assertTrue("$v in ${sent.body}", v in sent.body)
        // After a successful save, the screen shows the success toast and finishes.
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.isFinishing }
    }

    @Test
    fun stashedCountsAreListedAndSubmittedFromTheTasksAssetList() {
        val server = TestBackend.signIn()
        // Two unfinished stocks are answered for task t2, and only the first of them is stashed.
        server.put("inventory_task/list/stocks", """[{"stockId":"s1","taskId":"t2","taskStockId":"ts1","materialName":"Drill","finished":false},
            {"stockId":"s2","taskId":"t2","taskStockId":"ts2","materialName":"Saw","finished":false}]""")
        server.put("ticket/upload", """[{"url":"https://files.test/drill.jpg"}]""")
        server.put("inventory_task/save/batch", "[]")
        val stock = com.google.gson.Gson().fromJson("""{"stockId":"s1","taskId":"t2","taskStockId":"ts1","materialName":"Drill"}""",
            com.taltatix.inventory.entity.response.InventoryTaskStockBean::class.java)
        // The count of one stock, kept on the device with its photo ("暂存").
        val detail = TestBackend.open(com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity::class.java) {
            putExtra("key_bean", stock); putExtra("key_state", true)
        }
        val pic = java.io.File(detail.cacheDir, "drill.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        (detail.mDataBind.picRecycler.adapter as com.pelmeza.baseui.tag.WorkOrderPicAdapter).setPicUrls(listOf(pic))
        // This save keeps the count on the device only. The single() below proves that save/batch
        // is called once, and only from the list's submit.
        detail.findViewById<android.view.View>(com.taltatix.inventory.R.id.mTvSave).performClick()
        // The task's asset list, as the count task row opens it.
        val a = TestBackend.open(com.taltatix.inventory.feature.asserts.list.AssertListActivity::class.java) {
            putExtra("key_bean", com.taltatix.inventory.entity.InventoryTaskToListPageParam().apply { taskId = "t2"; canEdit = true; planName = "March count" })
        }
        // The list shows a stash count of 1, for the one stock kept.
        TestBackend.waitUntil { a.mDataBind.tempSaveCountText.text.toString() == "1" }
        a.findViewById<android.view.View>(com.taltatix.inventory.R.id.temp_save_detail_text).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.inventory.feature.asserts.dialog.InventoryStockDialog>().singleOrNull()?.view != null }
        val stash = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.inventory.feature.asserts.dialog.InventoryStockDialog>().single().requireView()
        TestBackend.layOut(stash)
        // The stash dialog lists only the stashed stock, not the other stock from the task.
        assertTrue(texts(stash).toString(), texts(stash).any { "Drill" in it } && texts(stash).none { "Saw" in it })
        a.findViewById<android.view.View>(com.taltatix.inventory.R.id.submit_butt).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("inventory_task/save/batch") } }
        val sent = server.requests.single { it.path.endsWith("inventory_task/save/batch") }
        assertEquals("taskId=t2", sent.query)
        // Only ts1, with its uploaded url, goes out. The unstashed ts2 is absent from the body.
        assertTrue(sent.body, "\"taskStockId\":\"ts1\"" in sent.body && "https://files.test/drill.jpg" in sent.body && "ts2" !in sent.body)
    }

    @Test
    fun scanningAStocksCodeInTheTasksAssetListOpensThatStock() {
        val server = TestBackend.signIn()
        // The second stock answers realStockAfter "0".
        server.put("inventory_task/list/stocks", """[{"stockId":"s1","taskId":"t3","materialName":"Drill","finished":false},
            {"stockId":"s2","taskId":"t3","materialName":"Saw","finished":false,"realStockAfter":"0"}]""")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Camera and storage permissions are granted up front, so the scan starts without a
        // permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // The task's asset list, as the count task row opens it.
        val a = TestBackend.open(com.taltatix.inventory.feature.asserts.list.AssertListActivity::class.java) {
            putExtra("key_bean", com.taltatix.inventory.entity.InventoryTaskToListPageParam().apply { taskId = "t3"; canEdit = true; planName = "March count" })
        }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).any { "Saw" in it } }
        // The asset's label holds its stock link; the camera stand-in reads it.
        com.huawei.hms.hmsscankit.ScanUtil.setPendingResult("https://h5.test/#/stock/" + java.util.Base64.getEncoder().encodeToString("s2".toByteArray()))
        a.findViewById<android.view.View>(com.taltatix.inventory.R.id.scan_inventory_icon).performClick()
        val scan = shadowOf(a).nextStartedActivityForResult
        // The scan activity is started from the captured intent, and its result is passed back to
        // the list.
        val reader = TestBackend.start(scan.intent)
        shadowOf(a).receiveResult(scan.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity::class.java.name, opened.component!!.className)
        // The stock opens with the answered realStockAfter of "0" raised to "1".
        val bean = opened.getSerializableExtra("key_bean") as com.taltatix.inventory.entity.response.InventoryTaskStockBean
        // A located stock counts at least one.
        assertEquals("s2" to "1", bean.stockId to bean.realStockAfter)
    }
}
