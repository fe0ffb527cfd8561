/*
 * Opens EquipmentInfoActivity through the main route, with or without key_id, and checks both the
 * loaded equipment and the not-found path.
 */
package com.pelmeza.housekeeper.main.service.equip

import android.app.Activity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Equipment info, opened as a work order's detail opens it: route main/EquipmentInfoActivity with key_id. */
@RunWith(RobolectricTestRunner::class)
class EquipmentInfoJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * A null id sends an empty extras map; the route must still resolve to EquipmentInfoActivity.
     */
    private fun open(id: String?): Activity =
        TestBackend.openRoute("EquipmentInfoActivity", "main", id?.let { hashMapOf("key_id" to it) } ?: hashMapOf<String, String>())
            .also { assertEquals(EquipmentInfoActivity::class.java, it.javaClass) }

    @Test
    fun showsTheEquipmentOfTheNumber() {
        val server = TestBackend.signIn()
        // The equipment is fetched by a path that ends in its id.
        server.put("patrol/task/equipment/EQ-5", """{"equipmentId":"EQ-5","equipmentName":"Boiler 2","equipmentNo":"B-0002","projectName":"Garden","healthName":"Healthy"}""")
        val a = open("EQ-5")
        TestBackend.waitUntil { texts(a.window.decorView).contains("Healthy") }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("Boiler 2"))
    }

    @Test
    fun withoutANumberItSaysNotFoundAndCloses() {
        TestBackend.signIn()
        val a = open(null)
        // No wait is needed: without an id the toast appears while the screen opens, and the
        // screen finishes.
        assertEquals("设备未找到", TestBackend.latestToastText())
        assertTrue(a.isFinishing)
    }
}
