/*
 * Binds the progress timeline rows for a complaint, reusing ReportTimelineAdapter and changing
 * only how a row's description text is built. bindStateText picks a format string from the step's
 * state code and writes the formatted description into the evaluate view.
 */
package com.pelmeza.housekeeper.main.service.complain

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.ProcessVoEntity
import com.pelmeza.housekeeper.main.service.report.ReportTimelineAdapter

/**
 * The given list is copied into a mutable list, which the activity later clears and refills.
 */
class TimelineAdapter(data: List<ProcessVoEntity>) : ReportTimelineAdapter(data.toMutableList()) {
    /**
     * An empty describe returns early without setting evaluate, so the view keeps whatever text it
     * already holds. For state "40" with describe "X", evaluate shows
     * report_timeline_work_describe formatted with "X" as its argument.
     */
    override fun bindStateText(holder: BaseViewHolder, state: String, describe: String) {
        if (!TextUtils.isEmpty(describe)) {
            // Codes 10/20/30, 40 and 45/50/60 each use a different format string. Any other code
            // shows describe without a template.
            when (state) {
                "10",
                "20",
                "30" -> {
                    // "X" is inserted into report_timeline_describe with String.format, using the
                    // default locale.
                    holder.setText(
                        R.id.evaluate,
                        String.format(
                            context.getString(R.string.report_timeline_describe),
                            describe
                        )
                    )
                }
                "40" -> {
                    holder.setText(
                        R.id.evaluate,
                        String.format(
                            context.getString(R.string.report_timeline_work_describe),
                            describe
                        )
                    )
                }
                "45",
                "50",
                "60" -> {
                    // States 45, 50 and 60 all use report_timeline_comment.
                    holder.setText(
                        R.id.evaluate,
                        String.format(
                            context.getString(R.string.report_timeline_comment),
                            describe
                        )
                    )
                }
                else -> holder.setText(R.id.evaluate, describe)
            }
        }
    }
}
