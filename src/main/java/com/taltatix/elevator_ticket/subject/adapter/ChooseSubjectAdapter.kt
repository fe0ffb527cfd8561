/*
 * Binds each SubjectBean to the item_choose_subject row. The bean's isChoose flag alone decides
 * the row's selected state, indicator visibility and bold name, so changing the flag and notifying
 * the adapter restyles the row.
 */
package com.taltatix.elevator_ticket.subject.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.entity.response.SubjectBean

/**
 *@description 选择的主题 适配器
 */
class ChooseSubjectAdapter(val list : MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.item_choose_subject, list) {

    override fun convert(helper: BaseViewHolder, item: SubjectBean) {
        val llContent: LinearLayout = helper.getView(R.id.llContent)
        val tvName: TextView = helper.getView(R.id.tvName)
        val viewInd: View = helper.getView(R.id.viewInd)
        // Setting isSelected on both the container and the text lets state-list drawables and
        // colors in the layout switch between the chosen and unchosen looks.
        llContent.isSelected = item.isChoose
        tvName.isSelected = item.isChoose
        viewInd.visibility = if (item.isChoose) View.VISIBLE else View.GONE

        // The typeface is set in both branches because a recycled view keeps the style of the item
        // it showed before.
        if (item.isChoose) {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tvName.text = item.name
    }
}
