package com.pelmeza.housekeeper.main.service.report

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.ProcessVoEntity

/**
 * 评价
 */
class ReportTimelineDescribeAdapter(
    data: MutableList<ProcessVoEntity>
) : ReportTimelineAdapter(data) {

    /**
     * The template is chosen by state: "0" uses describe, "1" and "2" use work describe, and "3"
     * uses comment. Other states show describe without a template; an empty describe sets no text.
     */
    override fun bindStateText(holder: BaseViewHolder, state: String, describe: String) {
        if (!TextUtils.isEmpty(describe)) {
            when (state) {
                "0" -> {
                    holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_describe), describe))
                }
                "3" -> {
                    holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_comment), describe))
                }
                "1", "2" -> {
                    holder.setText(R.id.evaluate, String.format(context.getString(R.string.report_timeline_work_describe), describe))
                }
                else -> holder.setText(R.id.evaluate, describe)
            }
        }
    }
}
