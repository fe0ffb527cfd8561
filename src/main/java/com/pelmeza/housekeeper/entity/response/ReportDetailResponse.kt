/*
 * Models the detail of one report inside a response envelope. Only processVos, reportPics, state
 * and voiceUrl are nullable, so those may be absent while the other fields are declared non-null.
 * timeStr formats postTime in the same way as the repair list rows, with DateUtil's FORMAT_YMDHMS
 * pattern.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateUtil
import java.util.Calendar
import java.util.Date

data class ReportDetailResponse(
        val code: String,
        val `data`: Data,
        val message: String,
        val result: Boolean
) {
    data class Data(
            val level: String,
            val name: String,
            val postTime: String,
            val processVos: List<ProcessVoEntity>?,
            val reason: String,
            val reportId: String,
            val reportPics: List<String>?,
            val state: String?,
            val tel: String,
            val voiceUrl: String?,
            val typeId: String,
            val typeName: String){
        // postTime holds epoch milliseconds as text; empty or unparsable yields ""
        fun timeStr():String {
            if(TextUtils.isEmpty(postTime)){
                return ""
            }
            try {
                val instance = Calendar.getInstance()
                instance.time = Date(postTime.toLong())
                return DateUtil.date2Str(instance.time, DateUtil.FORMAT_YMDHMS)
            }catch (e: java.lang.Exception){
                // The exception is only printed, so callers get "" and cannot tell bad input from
                // an empty postTime.
                e.printStackTrace()
            }
            return ""
        }
    }
}
