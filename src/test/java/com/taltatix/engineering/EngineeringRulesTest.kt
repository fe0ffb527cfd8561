package com.taltatix.engineering

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.inspection.dialog.TaskSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Which screen a scanned or chosen engineering task opens, and with which extras. */
@RunWith(RobolectricTestRunner::class)
class EngineeringRulesTest {

    private fun task(category: String, id: String?) =
        Gson().fromJson("""{"taskId":${id?.let { "\"$it\"" }},"taskCategory":"$category"}""", InspectionTaskResponse::class.java)

    @Test
    fun aTaskOpensItsInspectionOrMaintenanceScreenWithTheEquipment() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun next() = shadowOf(Looper.getMainLooper()).idle().let { shadowOf(host).nextStartedActivity }

        TaskSelectDialog.start(host, task("1", "t1"), "e9")
        val inspection = next()!!
        assertEquals(EditInspectionTaskDetailActivity::class.java.name, inspection.component!!.className)
        assertEquals("t1", inspection.getStringExtra("key_id"))
        assertEquals("e9", inspection.getStringExtra("key_equip_id"))

        TaskSelectDialog.start(host, task("2", "t2"), null)
        val maintenance = next()!!
        assertEquals(MaintenanceDetailActivity::class.java.name, maintenance.component!!.className)
        assertEquals(false, maintenance.hasExtra("key_equip_id"))

        TaskSelectDialog.start(host, task("1", null), "e9")   // no task id: nothing opens
        assertNull(next())
    }
}
