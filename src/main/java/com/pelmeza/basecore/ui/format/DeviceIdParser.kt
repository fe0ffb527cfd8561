/*
 * Extracts an equipment ID from an input string. It first parses the string as JSON into
 * DeviceData and returns its EQUIP_ID. Only if that parse throws does it treat the string as a
 * "/device/" URL path and MIME-Base64-decode the segment after the last slash as UTF-8. Errors are
 * printed and give null.
 */
package com.pelmeza.basecore.ui.format

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import java.util.Base64
import com.pelmeza.basecore.entity.DeviceData
import java.nio.charset.StandardCharsets

object DeviceIdParser {

    private fun decodeEquipmentIdFromPath(path: String): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }

        var deviceId: String? = null
        // Strings without "/device/" skip decoding and return null.
        if (path.contains("/device/")) {
            try {
                val startIndex = path.lastIndexOf("/")
                // If a "?" comes before the last slash, substring throws, and the catch turns that
                // into null.
                val endIndex = path.indexOf("?")
                // At least two characters must follow the last slash, otherwise nothing is
                // decoded.
                if (startIndex >= 0 && startIndex < path.length - 2) {
                    val equipmentId = if (endIndex >= 0) {
                        path.substring(startIndex + 1, endIndex)
                    } else {
                        path.substring(startIndex + 1)
                    }

                    deviceId = String(Base64.getMimeDecoder().decode(equipmentId), StandardCharsets.UTF_8)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return deviceId
    }

    fun parseEquipId(input: String?): String? {
        if (TextUtils.isEmpty(input)) {
            return null
        }


        var equipmentId = input
        try {
            val deviceData = GsonUtils.fromJson(equipmentId, DeviceData::class.java)
            equipmentId = deviceData.EQUIP_ID
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback runs only when JSON parsing throws, not when it succeeds with an empty
            // EQUIP_ID.
            equipmentId = decodeEquipmentIdFromPath(equipmentId ?: "")
        }

        return equipmentId
    }

}
