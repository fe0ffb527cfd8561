/*
 * Builds MeterCacheUseCase over an in-memory Room StaffDatabase and replays two downloads of task
 * t1 with a reading saved in between. The house and task helpers build Gson beans from JSON,
 * nesting houses under unit u1 and floor f1 as a task detail has them. The test checks that a
 * second download without h1 leaves only h2 in the cached detail.
 */
package com.pelmeza.housekeeper.main.service.meter

import androidx.room.Room
import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.db.StaffDatabase
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskItemRepo
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskRepo
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskDetailBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StopKoin

/** The meter reading offline cache as MeterCacheUseCase keeps it across a task's downloads. */
@RunWith(RobolectricTestRunner::class)
class MeterCacheUseCaseTest {

    @get:Rule val koin = StopKoin()

    private fun house(id: String) = """{"houseId":"$id","unitId":"u1","flooerId":"f1"}"""

    private fun task(vararg houses: String) = Gson().fromJson("""{"taskId":"t1","projectId":"p1","unitList":[{"unitId":"u1",
        "floorList":[{"floorId":"f1","houseList":[${houses.joinToString { house(it) }}]}]}]}""", MeterReadingTaskDetailBean::class.java)

    @Test
    fun aNewDownloadDropsTheReadingOfAnUnnumberedMeterWhoseHouseLeftTheTask() {
        Settings.Account.staffId = "s1"
        // Robolectric runs the test on the main thread, where Room refuses queries unless they are
        // allowed here.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StaffDatabase::class.java).allowMainThreadQueries().build()
        val cache = MeterCacheUseCase(MeterReadingTaskRepo(db.meterMeterReadingTaskDao()), MeterReadingTaskItemRepo(db.meterMeterReadingTaskItemDao()))
        runBlocking {
            cache.saveTaskCache(task("h1", "h2"))
            // The h1 house JSON has no barMeasureNo, so this reading belongs to a meter without a
            // number.
            cache.saveTaskItem("t1", "p1", Gson().fromJson(house("h1"), MeterReadingHouseBean::class.java), isSubmit = true)
            // The second download lists only h2, so h1 has left the task after its reading was
            // kept.
            cache.saveTaskCache(task("h2"))
            val houses = cache.getTaskDetail("t1", "p1")!!.unitList!![0].floorList!![0].houseList!!
            assertEquals(listOf("h2"), houses.map { it.houseId })
        }
        db.close()
    }
}
