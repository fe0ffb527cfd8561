/*
 * Checks StaffDatabase through Room. build() opens a named file with the fifteen migrations from
 * 26→27 through 40→41 and allows queries on the main thread. The upgrade tests first let Room
 * create the current schema, then use raw SQLite to rewrite the file into an older shape and lower
 * its version. The next build() must then run the migration chain; with no destructive fallback, a
 * missing or wrong step fails the open. Other tests insert rows that differ only in user, staff or
 * house to check that table keys keep them apart. One test checks that the engineering module is
 * handed the same DAO object the app's database gives.
 */
package com.pelmeza.housekeeper.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskItemTable
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.service.ServiceHolder
import com.taltatix.engineering.dao.TaskDao
import com.taltatix.idle.entity.IdlePatrolTaskItemTable
import com.taltatix.quality.entity.QualityTaskBean
import com.taltatix.quality.entity.QualityTaskPointCacheBean
import com.taltatix.quality_internal.entity.QualityInternalTaskFormTable
import java.util.concurrent.Executors
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** StaffDatabase as the app opens it: its migration chain, and a DAO the engineering module is handed. */
@RunWith(RobolectricTestRunner::class)
class StaffDatabaseTest {

    /**
     * The application supplies both the Room builder's context and the file paths that the raw
     * SQLite edits open.
     */
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val koin = StopKoin()

    /**
     * Each call makes a new Room instance on the named file. Tests close it before editing the
     * file directly or building again, so raw edits never happen under an open instance.
     */
    private fun build(name: String) = Room.databaseBuilder(app, StaffDatabase::class.java, name)
        .addMigrations(MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
            MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36,
            MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41)
        .allowMainThreadQueries().build()

    /**
     * Every task has taskId t1 and user u1, and only status, time and equipmentId vary. Equal
     * (taskId, equipmentId) pairs make a later insert replace an earlier row.
     */
    private fun task(status: String, time: Long, equipmentId: String = "e1") =
        EngineerManageTaskBean("t1", equipmentId, "pump", status, "{}", time, "u1", 1)

    @Test
    fun anInstallAtVersion33IsMigratedTo41KeepingItsRows() {
        // Creates the file at the current version with one task row, which the migrated database
        // must still return.
        build("old_db").apply { engineerManageTaskDao().insert(task("0", 5)); close() }
        // Take the file back to version 33: tables added by 34..39 gone, the two dropped by 33->34 present.
        SQLiteDatabase.openDatabase(app.getDatabasePath("old_db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            listOf("IdlePatrolTaskItemTable", "ElevatorManageDefectBean", "ElevatorManageEquipmentBean",
                "ElevatorManageQuestionTypeBean", "ElevatorManageTaskBean", "QualityInternalTaskFormTable",
                "ElectronicPatrolTaskPointTable").forEach { execSQL("DROP TABLE $it") }
            execSQL("CREATE TABLE StaffBean (id TEXT)")
            execSQL("CREATE TABLE Community (id TEXT)")
            // With version 33 stored, the next open runs MIGRATION_33_34 onward. The tables
            // dropped above must be created again by those steps, and StaffBean and Community
            // exist for the 33→34 step to drop.
            version = 33
            close()
        }

        val db = build("old_db") // no destructive fallback here: a missing or wrong step fails to open
        assertEquals(listOf("t1"), db.engineerManageTaskDao().getAllTaskList("u1").map { it.taskId })
        // 41 is the end of the chain given to build(), so a lower stored version means a step was
        // not applied.
        assertEquals(41, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun anInstallAtVersion39KeepsItsCachedIdleRowAndInternalForm() {
        // Reading writableDatabase forces Room to create the file at the current schema before the
        // tables are rewritten.
        build("v39_db").apply { openHelper.writableDatabase; close() }
        // Take the two caches back to their version 39 keys, each holding a row.
        SQLiteDatabase.openDatabase(app.getDatabasePath("v39_db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE IdlePatrolTaskItemTable")
            execSQL("DROP TABLE QualityInternalTaskFormTable")
            // In these older shapes, the idle table's key has no userId and the form table's key
            // is taskFormId alone. The rows inserted under them must come through the 39→40 and
            // 40→41 steps.
            execSQL("CREATE TABLE IdlePatrolTaskItemTable (taskId TEXT NOT NULL,houseId TEXT NOT NULL,userId TEXT NOT NULL,dataJson TEXT,PRIMARY KEY(taskId,houseId))")
            execSQL("CREATE TABLE QualityInternalTaskFormTable (taskFormId TEXT NOT NULL,userId TEXT,taskJson TEXT,PRIMARY KEY(taskFormId))")
            execSQL("INSERT INTO IdlePatrolTaskItemTable VALUES ('t1','h1','u1','{}')")
            execSQL("INSERT INTO QualityInternalTaskFormTable VALUES ('f1','u1','{}')")
            version = 39
            close()
        }

        val db = build("v39_db")
        // Both lookups now take the user as well, and they must still find the rows written under
        // the old keys.
        assertEquals("{}", db.idlePatrolTaskItemDao().getTask("t1", "h1", "u1")?.dataJson)
        assertEquals("{}", db.qualityInternalTaskFormDao().findTaskForm("u1", "f1")?.taskJson)
        db.close()
    }

    @Test
    fun twoAccountsCachingTheSameIdleHouseAndInternalFormEachKeepTheirOwn() {
        // A fresh file at the current schema; no downgrade here.
        val db = build("two_accounts_db")
        // Both users cache the same taskId/houseId and the same taskFormId, and only userId
        // differs. Each insert must therefore add a row rather than replace the other user's.
        listOf("u1", "u2").forEach { user ->
            db.idlePatrolTaskItemDao().insert(IdlePatrolTaskItemTable().apply { taskId = "t1"; houseId = "h1"; userId = user; dataJson = user })
            db.qualityInternalTaskFormDao().insert(QualityInternalTaskFormTable().apply { taskFormId = "f1"; userId = user; taskJson = user })
        }
        // Each lookup gets back the dataJson or taskJson equal to its own user id, proving neither
        // row overwrote the other.
        assertEquals("u1", db.idlePatrolTaskItemDao().getTask("t1", "h1", "u1")?.dataJson)
        assertEquals("u1", db.qualityInternalTaskFormDao().findTaskForm("u1", "f1")?.taskJson)
        assertEquals("u2", db.qualityInternalTaskFormDao().findTaskForm("u2", "f1")?.taskJson)
        db.close()
    }

    @Test
    fun anInstallAtVersion40KeepsItsCachedMeterReading() {
        build("v40_db").apply { openHelper.writableDatabase; close() }
        // Take the meter cache back to its version 40 key, holding a row saved without a house.
        SQLiteDatabase.openDatabase(app.getDatabasePath("v40_db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE MeterReadingTaskItemTable")
            // The version 40 key is (taskId, projectId, barMeasureNo), with no staffId or houseId.
            // The inserted row leaves every location column, houseId included, null.
            execSQL("CREATE TABLE MeterReadingTaskItemTable (taskId TEXT NOT NULL,projectId TEXT NOT NULL,barMeasureNo TEXT NOT NULL,communityId TEXT, buildingId TEXT,unitId TEXT,floorId TEXT,houseId TEXT,staffId TEXT NOT NULL,dataJson TEXT,submitState TEXT NOT NULL DEFAULT 0 ,PRIMARY KEY(taskId,projectId,barMeasureNo))")
            execSQL("INSERT INTO MeterReadingTaskItemTable (taskId,projectId,barMeasureNo,staffId,dataJson) VALUES ('t1','p1','m1','s1','{}')")
            version = 40
            close()
        }

        val db = build("v40_db")
        // The row saved without a house must still be found by task, project, meter number and
        // staff.
        assertEquals("{}", db.meterMeterReadingTaskItemDao().getItem("t1", "p1", "m1", "s1")?.dataJson)
        db.close()
    }

    @Test
    fun twoStaffOnOneMeterAndUnnumberedMetersOfTwoHousesEachKeepTheirCachedReading() {
        val db = build("meter_items_db")
        // Four rows share taskId and projectId: s1 and s2 on meter m1 of h1, and s1 on unnumbered
        // meters (empty barMeasureNo) of h2 and h3. If the key left out staff or house, an insert
        // would replace an earlier row. dataJson is "meter@house", so each surviving row can be
        // identified.
        listOf(Triple("s1", "m1", "h1"), Triple("s2", "m1", "h1"), Triple("s1", "", "h2"), Triple("s1", "", "h3")).forEach { (staff, meter, house) ->
            db.meterMeterReadingTaskItemDao().insert(MeterReadingTaskItemTable().apply {
                taskId = "t1"; projectId = "p1"; barMeasureNo = meter; houseId = house; staffId = staff; dataJson = "$meter@$house"
            })
        }
        // s1 must get all three of its rows, sorted because the DAO's order is not part of the
        // check. s2 must get only its own single row.
        assertEquals(listOf("@h2", "@h3", "m1@h1"), db.meterMeterReadingTaskItemDao().getItemList("t1", "p1", "s1")!!.map { it.dataJson }.sortedBy { it })
        assertEquals(listOf("m1@h1"), db.meterMeterReadingTaskItemDao().getItemList("t1", "p1", "s2")!!.map { it.dataJson })
        db.close()
    }

    @Test
    fun theEngineeringTaskDaoInsertsQueriesAndReplaces() {
        // Stored before AppInitializer.init, which has to run before ServiceHolder's provider is
        // read on the next lines.
        Settings.Account.agreement = true
        AppInitializer.init(app)
        val dao = ServiceHolder.getProvider()!!.getCoreService()
        // The module's TaskDao must be the very object room.engineerManageTaskDao() returns, not a
        // second instance.
        assertSame(room.engineerManageTaskDao(), dao)
        // the app reads and writes its cache off the main thread
        Executors.newSingleThreadExecutor().submit { roundTrip(dao) }.get()
    }

    private fun roundTrip(dao: TaskDao) {

        dao.insert(task("0", 100))
        dao.insert(task("0", 200, equipmentId = "e2"))
        // Two rows of task t1 with times 100 (e1) and 200 (e2). The list returns e2 first, the
        // later time leading.
        assertEquals(listOf("e2", "e1"), dao.getTaskList("u1", "t1").map { it.equipmentId })

        dao.insert(task("4", 300)) // same (taskId, equipmentId): replaces the first row
        val rows = dao.getTaskList("u1", "t1")
        // After the replace, e1 carries time 300 and status 4 and leads, while e2 keeps time 200
        // and status 0. The order still follows time, newest first.
        assertEquals(listOf("e1" to "4", "e2" to "0"), rows.map { it.equipmentId to it.taskStatus })
        // Status 4 now belongs only to e1's replaced row.
        assertEquals("e1", dao.getTaskByStatus("u1", "4")!!.equipmentId)

        // Deletes by task id and equipment id lists for user u1. Only e2 matches, which leaves e1.
        dao.delTaskByTaskAndEquipmentId("u1", listOf("t1"), listOf("e2"))
        assertEquals(listOf("e1"), dao.getAllTaskList("u1").map { it.equipmentId })
    }

    @Test
    fun clearingTheQualityPointCacheKeepsTheCachedTasks() {
        val db = build("quality_cache_db")
        db.qualityTaskDao().insert(QualityTaskBean().apply { taskId = "t1"; lineValue = "4"; userId = "u1" })
        db.qualityTaskPointCacheDao().insert(QualityTaskPointCacheBean().apply {
            taskPointId = "p1"; taskId = "t1"; lineValue = "4"; userId = "u1"
        })
        // deleteAll on the point cache must clear that table only. The next two checks show the
        // points gone while task t1 is still found.
        db.qualityTaskPointCacheDao().deleteAll()
        assertEquals(0, db.qualityTaskPointCacheDao().getTaskPoints("u1", "t1", "4")!!.size)
        assertEquals("t1", db.qualityTaskDao().getTask("u1", "t1", "4")?.taskId)
        db.close()
    }
}
