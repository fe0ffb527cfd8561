/*
 * Holds one repair record with its optional photos, voice URL, equipment and process entries, and
 * turns the millisecond text in repairDate into a formatted date string, giving an empty string
 * when that text is empty or not a number.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateUtil
import java.util.Calendar
import java.util.Date

data class RepairDetailResponse(
    val distributionDate: Any,
    val maintenancePerson: Any,
    val maintenancePersonId: Any,
    val planRecvTime: Any,
    val recvRemark: Any,
    val recvTime: Any,
    val repairAddress: String,
    val repairDate: String,
    val repairHouse: String,
    val repairId: String,
    val repairPerson: String,
    val repairPics: List<String>?,
    val repairReason: String,
    val repairState: String,
    val repairTel: String,
    val repairUserId: String,
    val repairType: String,
    val repairTypeName: String,
    val repairerTelephone: Any,
    val status: String,
    val repairVoiceUrl: String?,
    val equipmentIo: EquipmentData?,
    val kcloudUserId: String? = null,
    val processVos: List<ProcessVoEntity>?
) {
    data class EquipmentData(
        val equipmentAddress: String,
        val equipmentId: String,
        val equipmentName: String,
    )

    // repairDate holds epoch milliseconds as text
    fun repairDateStr(): String {
        /**
         * Returning early here spares toLong from failing on empty text.
         */
        if (TextUtils.isEmpty(repairDate)) return ""

        try {
            // Setting calendar.time and reading it back gives the same instant, so only the Date
            // parsed from repairDate reaches the formatter.
            val calendar = Calendar.getInstance()
            // Text that is not a whole number makes toLong throw NumberFormatException, which is
            // caught below so the method falls through to the empty string.
            calendar.time = Date(repairDate.toLong())
            return DateUtil.date2Str(calendar.time, DateUtil.FORMAT_YMDHMS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
