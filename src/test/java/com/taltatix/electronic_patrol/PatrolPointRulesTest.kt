package com.taltatix.electronic_patrol

import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointFileBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.electronic_patrol.entity.ElectronicPatrolPointMapPageParam
import com.taltatix.electronic_patrol.feature.task.map.ElectronicPatrolRouteMapActivity
import start.TestBackend
import start.TestBackend.texts

/** The photos a patrol point shows on the route map and the task detail. */
@RunWith(RobolectricTestRunner::class)
class PatrolPointRulesTest {

    @After
    fun tearDown() = stopKoin()


    @Test
    fun serverFilesWinOverLocalPicturesAndKeepTheirPositions() {
        val files = listOf(ElectronicPatrolTaskPointFileBean().apply { url = "a.jpg" }, ElectronicPatrolTaskPointFileBean())
        val withServer = ElectronicPatrolTaskPointBean(fileVos = files).apply { mLocalPicList = listOf("local.jpg") }
        assertEquals(listOf("a.jpg", ""), withServer.getShowFileList())

        val localOnly = ElectronicPatrolTaskPointBean(fileVos = emptyList()).apply { mLocalPicList = listOf("local.jpg") }
        assertEquals(listOf("local.jpg"), localOnly.getShowFileList())
        assertNull(ElectronicPatrolTaskPointBean().getShowFileList())
    }

    @Test
    fun routeMapShowsTheChosenPoint() {
        TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the task detail's point row starts it: the page parameter under "key_bean".
        val param = ElectronicPatrolPointMapPageParam().apply {
            taskId = "t1"; pointId = "p2"
            pointList = listOf(ElectronicPatrolTaskPointBean(pointId = "p1", pointName = "Gate A"),
                ElectronicPatrolTaskPointBean(pointId = "p2", sort = 2, pointName = "Boiler room", communityName = "Sun Park"))
        }
        val a = Robolectric.buildActivity(ElectronicPatrolRouteMapActivity::class.java,
            Intent(app, ElectronicPatrolRouteMapActivity::class.java).putExtra("key_bean", param)).setup().get()
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), shown.contains("Boiler room") && shown.contains("Sun Park") && shown.contains("2"))
    }
}
