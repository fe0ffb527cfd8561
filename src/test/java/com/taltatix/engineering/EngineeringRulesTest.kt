/*
 * Checks branching rules of engineering screens. TaskSelectDialog.start picks the inspection or
 * the maintenance detail by taskCategory. Warning type 3 loads an equipment defect instead of a
 * task. A viewer's equipment list refuses equipment that has no recordId. The new-plan form
 * refuses to send without a template. Each test checks the branch taken and also that the other
 * branch left no trace, such as a started activity, a task request or a POST.
 */
package com.taltatix.engineering

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.inspection.dialog.TaskSelectDialog
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListActivity
import com.taltatix.engineering.feature.plan.add.AddEngineerManagePlanActivity
import com.taltatix.engineering.feature.warning.EngineerManageTaskWarningActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import start.StopKoin
import start.TestBackend
import start.TestBackend.find
import start.TestBackend.texts
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Which screen an engineering task opens, and the branches of the warning and equipment screens. */
@RunWith(RobolectricTestRunner::class)
class EngineeringRulesTest {

    @get:Rule val koin = StopKoin()

    /**
     * Builds a task through Gson from JSON, so the response type needs no constructor. A null id
     * becomes a JSON null: task("1", null) gives {"taskId":null,"taskCategory":"1"}.
     */
    private fun task(category: String, id: String?) =
        Gson().fromJson("""{"taskId":${id?.let { "\"$it\"" }},"taskCategory":"$category"}""", InspectionTaskResponse::class.java)

    @Test
    fun aTaskOpensItsInspectionOrMaintenanceScreenWithTheEquipment() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Runs pending main-looper work first, in case the dialog posts its start, then takes the
        // next started activity, or null if there is none.
        fun next() = shadowOf(Looper.getMainLooper()).idle().let { shadowOf(host).nextStartedActivity }

        // Category 1 opens the inspection detail, which receives both the task id and the
        // equipment id.
        TaskSelectDialog.start(host, task("1", "t1"), "e9")
        val inspection = next()!!
        assertEquals(EditInspectionTaskDetailActivity::class.java.name, inspection.component!!.className)
        assertEquals("t1", inspection.getStringExtra("key_id"))
        assertEquals("e9", inspection.getStringExtra("key_equip_id"))

        // Category 2 opens the maintenance detail. A null equipment id leads to no key_equip_id
        // extra at all.
        TaskSelectDialog.start(host, task("2", "t2"), null)
        val maintenance = next()!!
        assertEquals(MaintenanceDetailActivity::class.java.name, maintenance.component!!.className)
        assertEquals(false, maintenance.hasExtra("key_equip_id"))

        TaskSelectDialog.start(host, task("1", null), "e9")   // no task id: nothing opens
        assertNull(next())
    }

    @Test
    fun aDefectWarningShowsTheEquipmentDefectInsteadOfATask() {
        val server = TestBackend.signIn()
        server.put("patrol/equipment/defect/d1", """{"planName":"Boiler plan","communityName":"North Yard",
            "staffName":"Ann","staffPhone":"13800000000","finishAt":"2026-12-01"}""")
        // Warning type 3: the id is an equipment defect's.
        val a = TestBackend.open(EngineerManageTaskWarningActivity::class.java) { putExtra("key_id", "d1"); putExtra("type", "3") }
        // Staff name and phone appear as one text joined by a single space. That text marks the
        // defect as loaded.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Ann 13800000000") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("设备缺陷", "完成时间：", "North Yard")))
        // Shows that the defect id was never used to ask for a task.
        assertTrue(TestBackend.server.requests.none { it.path.contains("patrol/task/d1") })
    }

    @Test
    fun aViewerMayOnlyPickEquipmentThatHasARecord() {
        val server = TestBackend.signIn()
        // Only Pump 2 has a recordId. Pump 1 has none.
        server.put("patrol/task/t5/equipment", """[{"equipmentId":"e1","equipmentName":"Pump 1"},{"equipmentId":"e2","equipmentName":"Pump 2","recordId":"rc2"}]""")
        val a = TestBackend.open(InspectionEquipmentListActivity::class.java) {
            putExtra("key_id", "t5"); putExtra("type", "2"); putExtra("isDealUser", false)
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Pump 2" in it } }
        // Tags are the flow layout's children in response order, so child 0 is Pump 1 and child 1
        // is Pump 2.
        val flow = find(a.window.decorView, com.zhy.view.flowlayout.TagFlowLayout::class.java)!!
        flow.getChildAt(0).performClick()
        // Equipment without a record only raises a toast, and the screen stays open.
        assertEquals("设备暂无巡检记录", TestBackend.latestToastText())
        assertFalse(a.isFinishing)
        flow.getChildAt(1).performClick()
        assertTrue(a.isFinishing)
        // The picked equipment goes back as a serialized bean under key_bean.
        assertEquals("e2", (shadowOf(a).resultIntent.getSerializableExtra("key_bean") as EngineerManageEquipmentBean).equipmentId)
    }
    @Test
    fun aNewPlanIsNotSentWithoutItsTemplate() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p7","name":"Park Court"}]""")
        server.put("project/p7/community", """[{"organizationId":"o1","projectId":"p7","communityId":"c7","communityName":"North Yard"}]""")
        val a = TestBackend.open(AddEngineerManagePlanActivity::class.java)
        TestBackend.waitUntil { texts(a.window.decorView).contains("North Yard") }
        // Project, community and plan type are filled in by default; the template is still missing.
        a.findViewById<android.view.View>(com.taltatix.guanjia.R.id.btnSubmit).performClick()
        // The toast text is passed as the failure message, so a failure shows what was said. Only
        // its prefix is compared.
        assertTrue(TestBackend.latestToastText().toString(), TestBackend.latestToastText()!!.startsWith("请选择"))
        assertTrue(server.requests.none { it.method == "POST" && it.path.endsWith("patrol/plan") })
    }
}
