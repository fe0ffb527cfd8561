/*
 * Drives the electronic patrol screens under Robolectric and checks their point, task and record
 * rules, with a few pure checks on beans and NfcHelper. Each screen test signs in through
 * TestBackend, registers JSON bodies for the endpoints the screen calls, starts the activity with
 * the extras its caller would pass, and then polls with waitUntil until the expected text, row
 * count or recorded request appears. Tests that build activities directly start Koin through
 * AppInitializer only when GlobalContext holds none. The NFC tests share two helpers: nfcOn turns
 * on the device feature and the adapter, and tapCard feeds a mock tag to the dialog the screen
 * started for a result and returns its answer to that screen.
 */
package com.taltatix.electronic_patrol

import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointFileBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.electronic_patrol.entity.ElectronicPatrolPointMapPageParam
import com.taltatix.electronic_patrol.feature.task.map.ElectronicPatrolRouteMapActivity
import start.TestBackend
import start.TestBackend.tap
import start.TestBackend.texts

/** The photos a patrol point shows on the route map and the task detail. */
@RunWith(RobolectricTestRunner::class)
class PatrolPointRulesTest {

    /**
     * JUnit finds a rule in a Kotlin property only through its getter, hence the get: target on
     * the annotation.
     */
    @get:Rule val koin = StopKoin()


    @Test
    fun serverFilesWinOverLocalPicturesAndKeepTheirPositions() {
        // The second file bean has no url, yet the expected list still holds a blank entry at
        // index 1, so server files are mapped in order and none is dropped.
        val files = listOf(ElectronicPatrolTaskPointFileBean().apply { url = "a.jpg" }, ElectronicPatrolTaskPointFileBean())
        // With any server file present, the local picture is left out and the result comes from
        // fileVos alone.
        val withServer = ElectronicPatrolTaskPointBean(fileVos = files).apply { mLocalPicList = listOf("local.jpg") }
        assertEquals(listOf("a.jpg", ""), withServer.getShowFileList())

        // An empty fileVos falls back to mLocalPicList.
        val localOnly = ElectronicPatrolTaskPointBean(fileVos = emptyList()).apply { mLocalPicList = listOf("local.jpg") }
        assertEquals(listOf("local.jpg"), localOnly.getShowFileList())
        // With neither list set the result is null, not an empty list, so callers have to handle
        // null.
        assertNull(ElectronicPatrolTaskPointBean().getShowFileList())
    }

    @Test
    fun routeMapShowsTheChosenPoint() {
        TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Koin refuses a second start in the same process, so it is started only if no earlier
        // test left a context behind.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the task detail's point row starts it: the page parameter under "key_bean".
        val param = ElectronicPatrolPointMapPageParam().apply {
            // pointId p2 selects the second entry of pointList, so the page has to show that point
            // and not the first one.
            taskId = "t1"; pointId = "p2"
            pointList = listOf(ElectronicPatrolTaskPointBean(pointId = "p1", pointName = "Gate A"),
                ElectronicPatrolTaskPointBean(pointId = "p2", sort = 2, pointName = "Boiler room", communityName = "Sun Park"))
        }
        // setup() drives the activity through its creation lifecycle until it is visible, so its
        // views exist when the texts are read.
        val a = Robolectric.buildActivity(ElectronicPatrolRouteMapActivity::class.java,
            Intent(app, ElectronicPatrolRouteMapActivity::class.java).putExtra("key_bean", param)).setup().get()
        val shown = texts(a.window.decorView)
        // The 2 is the second point's sort number, which must appear as one of the shown texts; on
        // failure the message lists every collected text.
        assertTrue(shown.toString(), shown.contains("Boiler room") && shown.contains("Sun Park") && shown.contains("2"))
    }

    @Test
    fun taskDetailListsItsPointsAndFiltersThePatrolledOnes() {
        val server = TestBackend.signIn()
        // p1 has patrolStatus 1 and p2 has 0, so filtering keeps one of the two rows.
        server.put("electronic/patrol/task/detail/e1", """{"taskId":"e1","pointVoList":[
            {"pointId":"p1","pointName":"Gate A","patrolStatus":1},{"pointId":"p2","pointName":"Boiler room","patrolStatus":0}]}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As a task row of the task list starts it: the task id under "key_id".
        val cls = com.taltatix.electronic_patrol.feature.task.detail.ElectronicPatrolTaskDetailActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("key_id", "e1")).setup().get()
        val points = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvPoints)
        // The detail arrives asynchronously, so both rows must be listed before the filter is
        // tapped; otherwise a count of 1 could simply mean loading is still going on.
        TestBackend.waitUntil { points.adapter!!.itemCount == 2 }
        // The filter takes the list from 2 rows to 1.
        a.findViewById<android.view.View>(R.id.mLLFilterDone).performClick()
        TestBackend.waitUntil { points.adapter!!.itemCount == 1 }
        // Opening the detail only reads it; claiming is the accept button's.
        assertTrue(server.requests.toString(), server.requests.none { it.path.contains("task/accept") })
    }

    @Test
    fun taskPoolRowClaimsItsTaskAfterTheConfirmation() {
        val server = TestBackend.signIn()
        // One pool task, e1, and an accept endpoint for it that answers true.
        server.put("electronic/patrol/task/pool/page", """{"rows":[{"taskId":"e1","taskName":"Night round"}],"total":1,"limit":10,"pages":1,"current":1}""")
        server.put("electronic/patrol/task/accept/e1", "true")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As its route (the task-pool tile) starts it, with no extras.
        val cls = com.taltatix.electronic_patrol.feature.task.pool.ElectronicPatrolTaskPoolActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
        // The list is found by walking the view tree instead of by id: depth first, it returns the
        // first RecyclerView that has at least one item, or null until rows are present.
        fun list(v: android.view.View): androidx.recyclerview.widget.RecyclerView? =
            if (v is androidx.recyclerview.widget.RecyclerView && (v.adapter?.itemCount ?: 0) > 0) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // The wait is for row 0 to be bound, not merely counted, so its accept button exists when
        // it is clicked.
        TestBackend.waitUntil { list(a.window.decorView)?.findViewHolderForAdapterPosition(0) != null }
        list(a.window.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_accept_task).performClick()
        // Claiming goes through a confirmation dialog, and tap presses the button with that label
        // in the latest dialog.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The accept request for e1 is sent only after the confirmation, so the test passes once
        // that request is recorded.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("electronic/patrol/task/accept/e1") } }
    }

    @Test
    fun abnormalRecordDetailListsTheProjectsRecords() {
        val server = TestBackend.signIn()
        // One abnormal record, whose point name the screen has to show.
        server.put("electronic/patrol/abnormal/record/page", """{"rows":[{"projectName":"Sun Park","lastPointName":"Gate A","pointName":"Boiler room","intervalStr":"40min"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the abnormal statistics row starts it: the query with the row's project under "key_bean".
        val cls = com.taltatix.electronic_patrol.feature.abnormal.detail.ElectronicPatrolAbnormalRecordDetailActivity::class.java
        // The project id p1 goes in through the intent and must come out in the request body.
        val param = com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskRecordQueryParam().apply { projectIds = arrayListOf("p1") }
        val a = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("key_bean", param)).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).contains("Boiler room") }
        // The first request to the record page has to carry p1 from the parameter.
        assertTrue(server.requests.first { it.path.endsWith("electronic/patrol/abnormal/record/page") }.body.contains("p1"))
    }

    @Test
    fun pointManageSearchesThePointName() {
        val server = TestBackend.signIn()
        // An empty page is enough, because only the outgoing request is checked.
        server.put("electronic/patrol/point/query/page", """{"rows":[],"total":0,"limit":10,"pages":0,"current":1}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As its route (the point-management tile) starts it, with no extras.
        val cls = com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
        // single() fails if the activity holds no bind fragment or more than one.
        val list = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.electronic_patrol.feature.point.PatrolPointBindFragment>().single()
        // The scope is set directly on the view model's query before searching, so the request
        // carries a project id as well as the name.
        list.getViewModel().queryParam.value!!.projectIds = mutableListOf("p1")   // the project scope the filter applies
        val search = a.findViewById<android.widget.EditText>(R.id.search_view)
        search.setText("Gate")
        // onEditorAction with IME_ACTION_SEARCH triggers the same listener as the keyboard's
        // search key.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // (A project list loaded earlier may reload the page first, unfiltered: the search is the request naming the point.)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("electronic/patrol/point/query/page") && it.body.contains("\"pointName\":\"Gate\"") } }
        // This picks the same request the wait matched and then checks that it still carries the
        // project scope next to the name.
        val sent = server.requests.first { it.path.endsWith("electronic/patrol/point/query/page") && it.body.contains("\"pointName\":\"Gate\"") }.body
        assertTrue(sent, sent.contains("p1"))
    }

    @Test
    fun pointManageRowShowsThePointAndItsBindButtonAsksForNfc() {
        val server = TestBackend.signIn()
        // cardBindStatus false makes the point unbound, and its row shows the bind button.
        server.put("electronic/patrol/point/query/page", """{"rows":[{"pointId":7,"pointName":"Gate","projectName":"North park","cardBindStatus":false}],"total":1,"limit":10,"pages":1,"current":1}""")
        // As its route (the point-management tile) starts it, with no extras.
        val a = TestBackend.open(com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageActivity::class.java)
        val list = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.electronic_patrol.feature.point.PatrolPointBindFragment>().single()
        list.getViewModel().queryParam.value!!.projectIds = mutableListOf("p1")   // the project scope the filter applies
        // reloadAfterBind fetches the page again with the scope that was just set.
        list.reloadAfterBind()
        // The decor view is laid out on every poll before its texts are read, so newly bound rows
        // are included.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).containsAll(listOf("Gate", "North park", "巡更卡绑定")) }
        // findViewById returns the first tv_bind_card in the tree, which is the only row here.
        a.findViewById<android.view.View>(R.id.tv_bind_card).performClick()
        // No NFC on this device: the bind button says so instead of waiting for a card.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).any { "NFC" in it })
    }

    /** The NFC stand-in: Robolectric's adapter, switched on, and a tag with the id a run gives. */
    private fun nfcOn() {
        val app = RuntimeEnvironment.getApplication()
        // The feature flag is set before the adapter is fetched, so the app sees a device that has
        // NFC.
        org.robolectric.Shadows.shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        // Enabling the shadow adapter makes the adapter report itself as switched on.
        org.robolectric.Shadows.shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    /** Opens the NFC dialog the caller started for a result, taps a card with [id] on it, and hands the answer back. */
    private fun tapCard(caller: android.app.Activity, id: ByteArray) {
        // This takes the intent the caller passed to startActivityForResult; if nothing was
        // started, the next line fails.
        val started = org.robolectric.Shadows.shadowOf(caller).nextStartedActivityForResult
        assertEquals(com.taltatix.electronic_patrol.feature.nfc.ElectronicPatrolNfcDetectDialogActivity::class.java.name, started.intent.component!!.className)
        // The dialog activity is built from that very intent, so it gets the caller's extras and
        // request.
        val dialog = Robolectric.buildActivity(com.taltatix.electronic_patrol.feature.nfc.ElectronicPatrolNfcDetectDialogActivity::class.java, started.intent).setup()
        // The mock tag has one tech, NFC-A, with an empty extras bundle for it; its id bytes are
        // what the app reads, and 04 A1 B2 arrives as the card code 04:A1:B2 in the record test.
        val tag = android.nfc.Tag.createMockTag(id, intArrayOf(1 /* NFC-A */), arrayOf(android.os.Bundle()), 0L)
        // newIntent delivers ACTION_TAG_DISCOVERED through onNewIntent, the way the system reaches
        // an activity that is already in front.
        dialog.newIntent(Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag))
        val shown = org.robolectric.Shadows.shadowOf(dialog.get())
        // The dialog's result code and intent are passed back to the caller's onActivityResult
        // together with the original request intent.
        org.robolectric.Shadows.shadowOf(caller).receiveResult(started.intent, shown.resultCode, shown.resultIntent)
        // Idling the main looper runs whatever the caller posted in response to the result.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun myTaskTileListsTheTasksOfTheFirstProject() {
        val server = TestBackend.signIn()
        // Clearing the cached project list and the last chosen project forces the tile to load
        // projects from the server and pick the first one, p1.
        com.pelmeza.basecore.config.Settings.Account.appProjectList = ""
        com.pelmeza.basecore.config.Settings.Account.appCacheLastChooseProjectId = ""
        server.put("project", """[{"projectId":"p1","projectName":"Sun Park","name":"Sun Park"}]""")
        server.put("electronic/patrol/task/page", """{"rows":[{"taskId":"e1","routeName":"Night round","taskStatus":"2","staffId":"s1"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // As its route (the my-task tile) starts it, with no extras.
        val a = TestBackend.openRoute("ElectronicPatrolTaskActivity", "electronic_patrol")
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Night round") }
        val sent = server.requests.first { it.path.endsWith("electronic/patrol/task/page") }.body
        // The task page request has to carry the first project's id and the status list 1 and 2.
        assertTrue(sent, sent.contains("\"projectId\":\"p1\"") && sent.contains("\"taskStatusList\":[\"1\",\"2\"]"))
    }

    @Test
    fun abnormalTileListsYesterdaysProjects() {
        val server = TestBackend.signIn()
        server.put("electronic/patrol/abnormal/record/project/group", """{"rows":[{"projectId":"p1","projectName":"Sun Park","abnormalCount":"3"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // As its route (the abnormal-detail tile) starts it, with no extras.
        val a = TestBackend.openRoute("ElectronicPatrolAbnormalRecordActivity", "electronic_patrol")
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Sun Park") }
        // Yesterday is the current time minus 86,400,000 ms, which is one day, formatted as
        // yyyy-MM-dd in the default time zone; for example, a run shortly after local midnight
        // checks the calendar day that just ended.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() - 86_400_000L))
        // The group request body has to contain that day string.
        assertTrue(server.requests.first { it.path.endsWith("abnormal/record/project/group") }.body.contains(day))
    }

    @Test
    fun recordTileReadsACardThenListsThatPointsRecords() {
        val server = TestBackend.signIn()
        // The card lookup answers with point 7, whose records are then listed.
        server.put("electronic/patrol/point/find/full/detail/by/card/code", """{"pointId":7,"pointName":"Gate A","projectName":"Sun Park"}""")
        server.put("electronic/patrol/task/record/list", """{"rows":[{"taskId":"e1","staffName":"Wu","staffPhone":"139","patrolStatus":1,"patrolStatusName":"已巡更"}],"total":1,"limit":10,"pages":1,"current":1}""")
        nfcOn()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        // The service grid's record tile, tapped as the grid's listener gets it.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val tile = com.pelmeza.housekeeper.entity.datasource.ServiceEntity("ELECTRONIC_TASK_RECORD", "Records")
        com.pelmeza.housekeeper.main.service.ServiceItemClickListener(object : com.pelmeza.housekeeper.main.service.ServiceItemClickListener.ServiceEntityProvider {
            override fun getServiceEntity(pos: Int) = tile
        }, host, androidx.lifecycle.ViewModelProvider(host)[com.taltatix.baseui.comm.CommonViewModel::class.java])
            .onItemClick(com.pelmeza.housekeeper.main.service.adapter.ServiceAdapter(host, mutableListOf(tile)), android.view.View(host), 0)
        // The bytes 0x04, 0xA1 and 0xB2 become the code 04:A1:B2 checked below: two upper-case hex
        // digits per byte, joined by colons.
        tapCard(host, byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte()))
        // Once the card is answered, the host starts the record screen with that code under
        // key_id.
        val opened = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        assertEquals("04:A1:B2", opened.getStringExtra("key_id"))
        val a = TestBackend.start(opened)
        // Name and phone show together as one text, joined by a space.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Wu 139") }
        assertTrue(texts(a.window.decorView).contains("Sun Park"))
        // The record request carries the looked-up point id 7 as a quoted string, not the card
        // code.
        assertTrue(server.requests.first { it.path.endsWith("task/record/list") }.body.contains("\"7\""))
    }

    @Test
    fun checkInRecordsThePointOfTheTappedCard() {
        val server = TestBackend.signIn()
        // staffId s1 matches the task's staffId, which makes the signed-in user the task's
        // patroller.
        com.pelmeza.basecore.config.Settings.Account.staffId = "s1"
        server.put("electronic/patrol/task/detail/e1", """{"taskId":"e1","routeName":"Night round","taskStatus":"2","staffId":"s1","pointVoList":[
            {"pointId":"p1","pointName":"Gate A","cardCode":"04:A1:B2","patrolStatus":0,"needPic":false,"sort":1}]}""")
        server.put("electronic/patrol/task/e1/submit", "true")
        nfcOn()
        val app = RuntimeEnvironment.getApplication()
        // Location permissions are granted up front and the GPS provider is turned off, which
        // fixes the location state the check-in sees.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false)
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As a task row of the task list starts it: the task id under "key_id".
        val cls = com.taltatix.electronic_patrol.feature.task.detail.ElectronicPatrolTaskDetailActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("key_id", "e1")).setup().get()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Gate A") }
        a.findViewById<android.view.View>(R.id.mTvCheckIn).performClick()
        // The tapped card's bytes give 04:A1:B2, the cardCode of p1.
        tapCard(a, byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte()))
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("electronic/patrol/task/e1/submit") } }
        val sent = server.requests.first { it.path.endsWith("electronic/patrol/task/e1/submit") }.body
        // The submit request has to name p1 and type 1.
        assertTrue(sent, sent.contains("\"pointId\":\"p1\"") && sent.contains("\"type\":1"))
    }

    @Test
    fun strictTasksArePatrolledInOrderAndStatusesReadAsTheirTaskKind() {
        // point builds a bean whose pointId is p followed by its sort number; cached sets
        // mLocalIsCachePatrol.
        fun point(sort: Int, status: Int, cached: Boolean = false) =
            ElectronicPatrolTaskPointBean(pointId = "p$sort", sort = sort, patrolStatus = status).apply { mLocalIsCachePatrol = cached }
        // second is unpatrolled, and it is the point each check asks to start.
        val second = point(2, 0)
        fun task(strict: Boolean, first: ElectronicPatrolTaskPointBean) =
            com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean(strict = strict, pointVoList = listOf(first, second))
        // In a strict task whose first point is neither patrolled nor cached, the second point
        // cannot start.
        assertEquals(false, com.taltatix.electronic_patrol.nfc.NfcHelper.canStartPatrol(task(true, point(1, 0)), second))
        // A first point patrolled only in the local cache counts as done, so the second may start.
        assertEquals(true, com.taltatix.electronic_patrol.nfc.NfcHelper.canStartPatrol(task(true, point(1, 0, cached = true)), second))
        // In a task that is not strict, the second point may start even though the first is still
        // open.
        assertEquals(true, com.taltatix.electronic_patrol.nfc.NfcHelper.canStartPatrol(task(false, point(1, 0)), second))
        // A task with no staff (a pool task) reads as waiting for assignment; an assigned one by its progress.
        assertEquals("待分配", com.taltatix.electronic_patrol.nfc.NfcHelper.getTaskStatusText("2", null))
        assertEquals("进行中", com.taltatix.electronic_patrol.nfc.NfcHelper.getTaskStatusText("2", "s1"))
        // Status 4 with a staff member gives a text of its own.
        assertEquals("到期未完成", com.taltatix.electronic_patrol.nfc.NfcHelper.getTaskStatusText("4", "s1"))
    }

    @Test
    fun routeMapDefectFormRefusesASubmitWithoutAPhoto() {
        TestBackend.signIn()
        val param = ElectronicPatrolPointMapPageParam().apply {
            // canEdit true lets the page offer the defect action.
            taskId = "t1"; pointId = "p1"; canEdit = true
            pointList = listOf(ElectronicPatrolTaskPointBean(pointId = "p1", pointName = "Gate A", communityName = "Sun Park"))
        }
        // As the task detail's point row starts it, for a task the user may patrol.
        val a = TestBackend.open(ElectronicPatrolRouteMapActivity::class.java) { putExtra("key_bean", param) }
        // getBinding reads the binding from the content's root view; it is null if that view was
        // not inflated through data binding, and the !! then fails.
        val page = androidx.databinding.DataBindingUtil.getBinding<com.taltatix.electronic_patrol.binding.PatrolDetailBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        page.markDefective.performClick()
        val fm = a.supportFragmentManager
        // The dialog fragment is added asynchronously and counts as ready only once its view
        // exists.
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.electronic_patrol.feature.task.dialog.SubmitDialog && it.view != null } }
        val dialog = fm.fragments.first { it is com.taltatix.electronic_patrol.feature.task.dialog.SubmitDialog }.requireView()
        assertTrue(texts(dialog).containsAll(listOf("Gate A", "Sun Park")))
        // A remark is typed so that the missing photo is what makes the submit fail.
        dialog.findViewById<android.widget.EditText>(R.id.mEtRemark).setText("Lock broken")
        dialog.findViewById<android.view.View>(R.id.mTvSubmit).performClick()
        // The refusal shows up as the latest toast.
        assertEquals("请拍照后再提交", TestBackend.latestToastText())
    }
}
