/*
 * Binds a third-level SubjectBean row showing only its name and its man-hours text, with the
 * work-time label placed in front.
 */
package com.taltatix.baseui.comm.subject.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.baseui.AppResources

//选择专项项目字典
class ChooseWorkOrderProjectType3Adapter(val list: MutableList<SubjectBean>) : BaseQuickAdapter<SubjectBean, BaseViewHolder>(AppResources.Layout2.item_choose_work_order_project_type3, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SubjectBean) {
        val tvFindItemChildName = holder.getView<TextView>(AppResources.Id.tv_name)
        val tvWorkTime = holder.getView<TextView>(AppResources.Id.tv_work_time)
        tvFindItemChildName.text = item.name
        // The text shown is whatever manHourShow returns, placed after the work-time label.
        tvWorkTime.text = "工时：" + item.manHourShow()
    }
}
