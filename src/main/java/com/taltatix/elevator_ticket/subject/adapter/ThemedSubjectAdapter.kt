/*
 * Binds subjects to the same item_choose_subject layout as ChooseSubjectAdapter, but gives every
 * row a selected-style background and white text. isChoose still controls the views' selected
 * state and the indicator, and the name's typeface is never changed.
 */
package com.taltatix.elevator_ticket.subject.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.entity.response.SubjectBean

/**
 *@description 选择的主题 适配器
 */
class ThemedSubjectAdapter(val list : MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.item_choose_subject, list) {

    override fun convert(helper: BaseViewHolder, item: SubjectBean) {
        val llContent: LinearLayout = helper.getView(R.id.llContent)
        val tvName: TextView = helper.getView(R.id.tvName)
        val viewInd: View = helper.getView(R.id.viewInd)

        // This runs on every bind, so each row gets this background and text color whatever the
        // value of isChoose.
        llContent.setBackgroundResource(R.drawable.shape_color_tag_bg_selected)
        tvName.setTextColor(ContextCompat.getColor(context, R.color.white))

        llContent.isSelected = item.isChoose
        tvName.isSelected = item.isChoose
        // Visibility is set in both cases so a recycled row does not keep the indicator from its
        // previous item.
        viewInd.visibility = if (item.isChoose) View.VISIBLE else View.GONE

        tvName.text = item.name
    }
}
