/*
 * Specializes ReportTimelineAdapter for repair process entries by overriding how a state code and
 * its description fill the evaluate text view. The constructor copies the incoming list into a new
 * mutable list, so later edits to the adapter's data do not touch the caller's list.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.ProcessVoEntity
import com.pelmeza.housekeeper.main.service.report.ReportTimelineAdapter

internal class TimelineAdapter(data: List<ProcessVoEntity>) : ReportTimelineAdapter(data.toMutableList()) {

    /**
     * Nothing is written when describe is empty; an unlisted state shows describe without a
     * template.
     */
    override fun bindStateText(holder: BaseViewHolder, state: String, describe: String) {
        if (!TextUtils.isEmpty(describe)) {
            // Example: state "5" with describe "ok" formats "ok" into the report_timeline_comment
            // string, and state "9" shows "ok" unchanged.
            when (state) {
                "1" -> holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_describe), describe))
                "2" -> holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_remark), describe))
                "5", "6" -> holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_comment), describe))
                "3", "4", "7" -> holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_work_describe), describe))
                else -> holder.setText(R.id.evaluate, describe)
            }
        }
    }
}
