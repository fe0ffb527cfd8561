/*
 * Drives the PATROL_RECORD tile from the main screen, through its scan, into the inspection record
 * list. MainActivity is built, and ServiceItemClickListener is called with a one-tile adapter. The
 * scanner is answered with an equipment code, and the started screen is brought up. The test then
 * checks that the record page request carried the scanned equipmentId in its query and
 * taskCategory 1 in its body.
 */
package com.taltatix.engineering

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.huawei.hms.ml.scan.HmsScan
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.service.adapter.ServiceAdapter
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.taltatix.engineering.feature.record.InspectionTaskRecordActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** The inspection records, opened as the PATROL_RECORD tile's scan opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InspectionRecordScanTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aScannedEquipmentCodeOpensItsInspectionRecords() {
        val server = TestBackend.signIn()
        server.put("patrol/task/record/page", TestBackend.page("""{"recordId":"rc34","taskId":"t34","planName":"Lift lobby check","equipmentName":"Fan 9"}"""))
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tile = ServiceEntity("PATROL_RECORD", "Patrol records")
        // The provider returns the same tile for any position, so the click at position 0 resolves
        // to PATROL_RECORD without a real service list.
        ServiceItemClickListener(object : ServiceItemClickListener.ServiceEntityProvider {
            override fun getServiceEntity(pos: Int) = tile
        }, main, ViewModelProvider(main)[CommonViewModel::class.java])
            .onItemClick(ServiceAdapter(main, mutableListOf(tile)), View(main), 0)
        val scan = shadowOf(main).nextStartedActivityForResult
        // This tile starts the scanner for result with 101, while the inspection list's scan uses
        // 100.
        assertEquals(101, scan.requestCode)
        // What the scanner hands back for an equipment's code.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(0, "", """{"EQUIP_ID":"e34"}""")))
        // After the scan result the main screen starts the records screen as a plain activity.
        // Starting it lets its page request go out.
        val records = TestBackend.start(shadowOf(main).nextStartedActivity)
        assertTrue(records is InspectionTaskRecordActivity)
        TestBackend.waitUntil { TestBackend.texts(records.window.decorView).any { "Lift lobby check" in it } }
        val sent = server.requests.first { it.path.endsWith("patrol/task/record/page") }
        // Query and body form the failure message, so a mismatch shows what was actually sent.
        assertTrue(sent.query + sent.body, sent.query.contains("equipmentId=e34") && sent.body.contains("\"taskCategory\":\"1\""))
    }
}
