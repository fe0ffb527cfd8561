/*
 * Binds one second-level SubjectBean row with the same layout as the first-level adapter, but sets
 * the background selector and text colour on each bind and keeps the name's typeface unchanged.
 */
package com.taltatix.baseui.comm.subject.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.baseui.AppResources

//选择专项项目字典
class ChooseWorkOrderProjectType2Adapter(val list: MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(AppResources.Layout2.item_choose_work_order_project_type, list) {
    override fun convert(holder: BaseViewHolder, item: SubjectBean) {
        val layout = holder.getView<LinearLayout>(AppResources.Id.ll_item)
        val tvDropList = holder.getView<TextView>(AppResources.Id.tv_name)
        val viewLine = holder.getView<View>(AppResources.Id.view_line)
        // Background and text colour are applied here, so the selected state below switches them
        // through the selector.
        layout.setBackgroundResource(AppResources.Drawables.bg_item_selector)
        tvDropList.setTextColor(ContextCompat.getColor(context, AppResources.Colors.item_text_color))
        layout.isSelected = item.isChoose
        tvDropList.isSelected = item.isChoose
        viewLine.visibility = if (item.isChoose) View.VISIBLE else View.GONE
        tvDropList.text = item.name
    }
}
