/*
 * Checks the overtime hint that ElevatorTicketVo.overtimeShowInfo derives from a deadline set
 * relative to now. order builds a ticket from JSON with a status value and one deadline field,
 * whose time at formats as yyyy-MM-dd HH:mm:ss; status 1 is measured against planAcceptAt and
 * status 3 against planCompleteAt.
 */
package com.taltatix.elevator_ticket

import com.google.gson.Gson
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The overtime hint on the ticket detail: shown once overdue, or in the last four minutes before the deadline. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketOvertimeRuleTest {

    /**
     * Formats now plus offsetMs in the default time zone, which the ticket must read the same way
     * for the offsets to hold.
     */
    private fun at(offsetMs: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis() + offsetMs))

    private fun order(status: String, field: String, offsetMs: Long): ElevatorTicketVo = Gson().fromJson(
        """{"orderId":"e1","orderStatus":{"name":"","value":"$status"},"solutionStatus":false,"$field":"${at(offsetMs)}"}""",
        ElevatorTicketVo::class.java
    )

    @Test
    fun acceptDeadlineShowsTheHintOnlyWhenCloseOrPast() {
        // Two and a half minutes ahead falls inside the last four minutes, so the hint shows
        // without being overtime.
        val soon = order("1", "planAcceptAt", 2 * 60_000L + 30_000L).overtimeShowInfo
        assertTrue(soon.isShow)
        assertFalse(soon.isOvertime)
        assertEquals("受理即将超时，剩余", soon.desc)

        // Two hours ahead is well outside that window.
        assertFalse(order("1", "planAcceptAt", 2 * 3600_000L).overtimeShowInfo.isShow)

        // Sixty-one minutes late, so hour reads 1, the whole hours past the deadline.
        val late = order("1", "planAcceptAt", -3600_000L - 60_000L).overtimeShowInfo
        assertTrue(late.isShow && late.isOvertime)
        assertEquals("受理已超时", late.desc)
        assertEquals(1, late.hour)
    }

    @Test
    fun completingOrderCountsFromThePlannedCompletion() {
        val late = order("3", "planCompleteAt", -10 * 60_000L).overtimeShowInfo
        assertTrue(late.isShow)
        assertEquals("维修完工已超时", late.desc)
        // An accepted order ignores the completion deadline, so no hint shows.
        assertFalse(order("1", "planCompleteAt", -10 * 60_000L).overtimeShowInfo.isShow)
    }
}
