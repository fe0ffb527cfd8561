/*
 * Holds two sets of string status codes from "0" to "4"; the _B entries alias ALT_STATUS_1 and
 * ALT_STATUS_2, so they carry the same values.
 */
package com.taltatix.meeting.constants

object MeetingStatusCodes {
    const val STATUS_0 = "0"
    const val STATUS_1 = "1"
    const val STATUS_2 = "2"
    const val STATUS_3 = "3"
    const val STATUS_4 = "4"

    const val ALT_STATUS_1 = "1"
    const val ALT_STATUS_2 = "2"
    const val ALT_STATUS_0 = "0"
    const val ALT_STATUS_1_B = ALT_STATUS_1
    const val ALT_STATUS_2_B = ALT_STATUS_2
    const val ALT_STATUS_3 = "3"
    const val ALT_STATUS_4 = "4"
}
