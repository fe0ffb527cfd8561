/*
 * Checks two rules on beans built without a screen: MeterStatusHelper's label for a house's
 * statusType, and a task's isInTaskReadingDuration over its fee start and end. Houses are parsed
 * from JSON with Gson, so statusType is derived from the status field as in a parsed answer.
 */
package com.pelmeza.housekeeper.main.service.meter

import com.google.gson.Gson
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskDetailBean
import com.pelmeza.housekeeper.main.service.meter.status.MeterStatusHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the meter-reading screens rest on: a house row's status label, the reading window. */
@RunWith(RobolectricTestRunner::class)
class MeterReadingRulesTest {

    private fun house(json: String) = Gson().fromJson(json, MeterReadingHouseBean::class.java)

    @Test
    fun houseStatusLabels() {
        assertEquals("未抄表", MeterStatusHelper.getStatusText(house("""{"status":"1"}""").statusType))
        assertEquals("已抄表", MeterStatusHelper.getStatusText(house("""{"status":"2"}""").statusType))
        // a reading kept offline and not yet submitted shows as not uploaded, whatever the server said
        assertEquals("未上传", MeterStatusHelper.getStatusText(house("""{"status":"2"}""").apply { cacheUnSubmit = true }.statusType))
        // An empty status gives an empty label even with cacheUnSubmit set, so the offline flag
        // does not override a missing status.
        assertEquals("", MeterStatusHelper.getStatusText(house("""{"status":""}""").apply { cacheUnSubmit = true }.statusType))
    }

    @Test
    fun readingIsAllowedOnlyInsideTheFeeWindow() {
        fun task(start: String?, end: String?) = MeterReadingTaskDetailBean().apply { feeStartAt = start; feeEndAt = end }
        assertTrue(task("2000-01-01 00:00:00", "2099-12-31 23:59:59").isInTaskReadingDuration())
        // A window that ended in 2001 and one that starts in 2098 both exclude the current date.
        assertFalse(task("2000-01-01 00:00:00", "2001-01-01 00:00:00").isInTaskReadingDuration())
        assertFalse(task("2098-01-01 00:00:00", "2099-12-31 23:59:59").isInTaskReadingDuration())
        // A missing end date fails the check rather than leaving the window open.
        assertFalse(task("2000-01-01 00:00:00", null).isInTaskReadingDuration())
    }
}
