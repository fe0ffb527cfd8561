/*
 * Opens the OCR result list directly with a MeterReadingOcrMultiCountLocalParam under key_bean,
 * holding one house whose localInputCount is the recognised reading. The test lays out the window
 * so the list rows render, checks the rendered texts, taps submit through the page's data binding
 * and then reads the submit request the server recorded.
 */
package com.pelmeza.housekeeper.main.service.meter.task.orc

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelmeza.housekeeper.databinding.MeterReadingOcrResultBinding
import com.google.gson.Gson
import com.pelmeza.housekeeper.entity.local.MeterReadingOcrMultiCountLocalParam
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.main.service.meter.task.orc.result.MeterReadingTaskOcrRecResultActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** The OCR result list (nothing opens it yet but the task detail's photo reading): its readings are submitted. */
@RunWith(RobolectricTestRunner::class)
class MeterOcrResultJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun recognisedReadingsAreSubmitted() {
        val server = TestBackend.signIn()
        // An empty failedList makes the server accept every reading, which leads to the success
        // toast and the page finishing.
        server.put("meter/reading/task/submit/v2", """{"taskId":"t1","projectId":"p1","failedList":[]}""")
        // As MeterReadingTaskDetailActivity passes the houses the photo's numbers were read into.
        val param = MeterReadingOcrMultiCountLocalParam().apply {
            taskId = "t1"; projectId = "p1"
            // localInputCount 123.5 must reach the request as currentReadValue.
            records = mutableListOf(Gson().fromJson("""{"barMeasureNo":"BM-77","measureName":"B1-0101 water","localInputCount":"123.5"}""", MeterReadingHouseBean::class.java))
        }
        val a = TestBackend.open(MeterReadingTaskOcrRecResultActivity::class.java) { putExtra("key_bean", param) }
        // Explicit layout lets the list create its rows before their text is read.
        TestBackend.layOut(a.window.decorView)
        assertTrue(texts(a.window.decorView).containsAll(listOf("B1-0101 water", "123.5", "1")))
        val page = DataBindingUtil.getBinding<MeterReadingOcrResultBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        page.mTvSubmit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        assertEquals("1个数据上传成功", TestBackend.latestToastText())
        val sent = server.requests.last { it.path.contains("meter/reading/task/submit/v2") }.body
        assertTrue(sent, sent.contains("\"barMeasureNo\":\"BM-77\"") && sent.contains("\"currentReadValue\":\"123.5\""))
    }
}
