package com.taltatix.electronic_patrol

import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointFileBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The photos a patrol point shows on the route map and the task detail. */
class PatrolPointRulesTest {

    @Test
    fun serverFilesWinOverLocalPicturesAndKeepTheirPositions() {
        val files = listOf(ElectronicPatrolTaskPointFileBean().apply { url = "a.jpg" }, ElectronicPatrolTaskPointFileBean())
        val withServer = ElectronicPatrolTaskPointBean(fileVos = files).apply { mLocalPicList = listOf("local.jpg") }
        assertEquals(listOf("a.jpg", ""), withServer.getShowFileList())

        val localOnly = ElectronicPatrolTaskPointBean(fileVos = emptyList()).apply { mLocalPicList = listOf("local.jpg") }
        assertEquals(listOf("local.jpg"), localOnly.getShowFileList())
        assertNull(ElectronicPatrolTaskPointBean().getShowFileList())
    }
}
