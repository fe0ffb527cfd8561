/*
 * Checks two rules that need no screen. First, the all-orders request body counts keywords as no
 * filter, and its reset clears the filter fields but keeps the keywords. Second, the subsidy bean
 * reads a month only from year-month text.
 */
package com.taltatix.ticket

import com.google.gson.Gson
import com.taltatix.ticket.entity.request.AllWorkOrderRequestBody
import com.taltatix.ticket.entity.response.TicketOrderSubsidyDetailBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the work-order lists rest on: the all-orders filter state and the subsidy month label. */
@RunWith(RobolectricTestRunner::class)
class TicketRulesTest {

    @Test
    fun allOrdersFilterIsEmptyOnlyWithoutFilterFieldsAndResetKeepsKeywords() {
        val body = AllWorkOrderRequestBody()
        assertTrue(body.isEmpty())
        body.keyWords = "pipe"
        assertTrue("a keyword is no filter", body.isEmpty())
        body.orderStatus = listOf("1")
        body.lineValue = ""
        assertFalse(body.isEmpty())
        body.reset()
        assertTrue(body.isEmpty())
        assertEquals("pipe", body.keyWords)
    }

    /**
     * Round-trips the map through Gson so the bean is built as a server reply would build it, then
     * reads its derived month.
     */
    private fun month(monthly: String?): String =
        Gson().fromJson(Gson().toJson(mapOf("monthly" to monthly)), TicketOrderSubsidyDetailBean::class.java).month

    @Test
    fun subsidyMonthIsReadOnlyFromYearMonthText() {
        // "2026年03月" yields "3" with the leading zero dropped; a month with no year, or a null
        // monthly, yields an empty string.
        assertEquals("3", month("2026年03月"))
        assertEquals("", month("03月"))
        assertEquals("", month(null))
    }
}
