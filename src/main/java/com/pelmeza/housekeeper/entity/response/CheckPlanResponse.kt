/*
 * Holds one check plan's fields as strings and implements Serializable; the two show methods pass
 * the nullable start and end times to parseDateTimeToDate for display.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.housekeeper.entity.request.parseDateTimeToDate
import java.io.Serializable

class CheckPlanResponse(
    val checkFrequencyText: String,
    val checkTypeValue: String,
    val communityName: String,
    val endTime: String?,
    val lineNames: String,
    val planId: String,
    val planName: String,
    val startTime: String?,
    val correctedNum: String
) : Serializable {

    fun endTimeShow(): String {
        return parseDateTimeToDate(endTime)
    }

    fun startTimeShow(): String {
        return parseDateTimeToDate(startTime)
    }


}
