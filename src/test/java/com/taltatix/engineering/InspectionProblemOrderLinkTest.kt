/*
 * Opens the problems screen directly with the extras it is started with and serves the equipment
 * and record replies for task t36. It then checks that the first row's look_order_detail action
 * opens WorkOrderDetailActivity with the item's ticketOrderId as key_id.
 */
package com.taltatix.engineering

import android.view.View
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.feature.inspection.result.InspectionTaskResultProblemActivity
import com.taltatix.guanjia.R
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend

/** The problems screen's rows link to the work order an abnormal item already raised. */
@RunWith(RobolectricTestRunner::class)
class InspectionProblemOrderLinkTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun lookOrderDetailOpensTheItemsWorkOrder() {
        val server = TestBackend.signIn()
        // recordId r36 ties the equipment to the record served next. That item's ticketOrderId o36
        // is the id the started intent must carry.
        server.put("patrol/task/t36/equipment", """[{"equipmentId":"e36","equipmentName":"Pump 4","recordId":"r36"}]""")
        server.put("patrol/task/record/r36", """{"taskId":"t36","projectName":"Park Court","taskFloorList":[{"floorName":"B1",
            "taskItemList":[{"floorItemId":"f36","itemName":"Seal","result":false,"ticketOrderId":"o36"}]}]}""")
        // As the inspection screen's submit opens it (InspectionTaskResultProblemActivity.start).
        val a = TestBackend.open(InspectionTaskResultProblemActivity::class.java) {
            putExtra("key_id", "t36"); putExtra("key_bean", EngineerManageEquipmentBean("e36", "Pump 4", "N1", null))
        }
        // Waits for the async load, then lays out the tree so position 0 has a bound holder.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        TestBackend.layOut(a.window.decorView)
        val row = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.look_order_detail).performClick()
        val next = shadowOf(a).nextStartedActivity
        // Pairing class and id checks both in one assertion. The safe calls turn a missing start
        // into a failed comparison instead of an exception.
        assertEquals(WorkOrderDetailActivity::class.java.name to "o36", next?.component?.className to next?.getStringExtra("key_id"))
    }
}
