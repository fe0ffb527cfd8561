/*
 * Binds each SubjectBean to a simple row that shows its name and a man-hours label, with no
 * selection or highlighting state.
 */
package com.taltatix.elevator_ticket.subject.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.entity.response.SubjectBean

/**
 *@description 主题库适配器 简易列表
 */
class SubjectSimpleAdapter(val list : MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.item_subject_simple, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SubjectBean) {
        val tvName: TextView = helper.getView(R.id.tvName)
        val tvTimesValue: TextView = helper.getView(R.id.tvTimesValue)
        tvName.text = item.name
        // The fixed prefix is joined to manHourShow(), which supplies the formatting; SetTextI18n
        // is suppressed for this joined text.
        tvTimesValue.text = "工时：${item.manHourShow()}"
    }
}
