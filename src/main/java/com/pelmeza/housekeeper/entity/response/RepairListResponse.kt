/*
 * Models a paged list of repair records wrapped in a response envelope of code, message and a
 * result flag. Data carries the paging counters (current, limit, pages, total) beside its rows.
 * Each Row nests a State and keeps its time as raw text. Row.timeStr turns that text into display
 * text through DateUtil's FORMAT_YMDHMS pattern.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateUtil
import java.util.Calendar
import java.util.Date

data class RepairListResponse(
        val code: String,
        val `data`: Data,
        val message: String,
        val result: Boolean
) {
    data class Data(
            val current: Int,
            val limit: Int,
            val pages: Int,
            val rows: List<Row>,
            val total: Int
    ) {
        data class Row(
                val id: String,
                val name: String,
                val state: State,
                val time: String,
                val type: String,
                val typeName: String
        ) {
            // time holds epoch milliseconds as text; empty or unparsable yields ""
            fun timeStr():String {
                if(TextUtils.isEmpty(time)){
                    return ""
                }
                try {
                    val instance = Calendar.getInstance()
                    // toLong throws NumberFormatException for non-numeric text such as "abc". The
                    // catch below absorbs it, so the method falls through to "".
                    instance.time = Date(time.toLong())
                    return DateUtil.date2Str(instance.time, DateUtil.FORMAT_YMDHMS)
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                }
                return ""
            }
            data class State(
                    val code: String,
                    val name: String,
                    val state: String
            )
        }
    }
}
