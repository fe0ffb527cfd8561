/*
 * Binds one first-level SubjectBean row: its isChoose flag sets the selected state of the row and
 * the text, shows or hides the indicator line, and switches the name between bold and normal.
 */
package com.taltatix.baseui.comm.subject.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.baseui.AppResources

//选择专项项目字典
class ChooseWorkOrderProjectType1Adapter(val list: MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(AppResources.Layout2.item_choose_work_order_project_type, list) {
    override fun convert(holder: BaseViewHolder, item: SubjectBean) {
        val layout = holder.getView<LinearLayout>(AppResources.Id.ll_item)
        val tvDropList = holder.getView<TextView>(AppResources.Id.tv_name)
        val viewLine = holder.getView<View>(AppResources.Id.view_line)

        // Selection is set on every bind, so a recycled row never keeps the previous item's look.
        layout.isSelected = item.isChoose
        tvDropList.isSelected = item.isChoose
        viewLine.visibility = if (item.isChoose) View.VISIBLE else View.GONE
        if (item.isChoose) {
            tvDropList.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvDropList.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        tvDropList.text = item.name
    }
}
