/*
 * Binds each InspectionTaskItem to one check_item row: item name, standard description, measured
 * value with unit and a normal or abnormal label, question type, remark, an optional horizontal
 * list of attached pictures and videos, and a marker for items that already have a work order.
 * Each bind sets every view's visibility in both branches, since recycled holders keep what the
 * last item left.
 */
package com.taltatix.elevator_ticket.mark

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.CheckItemBinding
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class InspectionTaskItemAdapter(act: FragmentActivity) :
    BaseQuickAdapter<InspectionTaskItem, BaseDataBindingHolder<CheckItemBinding>>(
        R.layout.check_item
    ) {
    private var activity: FragmentActivity = act

    override fun convert(holder: BaseDataBindingHolder<CheckItemBinding>, itemBean: InspectionTaskItem) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.clrtCheckProject.setRightText(itemBean.itemName)
        dataBinding.clrtStandardDesc.setRightText(itemBean.desc(true))
        // 检查结果
        val result =
            context.getString(if (itemBean.result == true) R.string.usual else R.string.unusual)
        // 测量值
        dataBinding.clrtCheckResult.setRightText("${itemBean.value ?: ""}${itemBean.itemUnit ?: ""}  $result")
        // 问题类型
        dataBinding.clrtQuestionType.setRightText(itemBean.questionTypeName)
        // 处理结果
        dataBinding.clrtResultDesc.setRightText(itemBean.remark)
        val itemFiles = itemBean.itemFiles
        // Null and empty file lists both hide the list.
        if (itemFiles.isNullOrEmpty()) {
            dataBinding.rvPic.visibility = View.GONE
        } else {
            val rv = dataBinding.rvPic
            rv.visibility = View.VISIBLE
            // A new layout manager and a new adapter are built on every bind, so a recycled row
            // never shows the previous item's files.
            rv.layoutManager = LinearLayoutManager(rv.context)
            val data =
                itemBean.itemFiles?.map { WorkOrderPicVideoData(it.url ?: "", FileUtils.isVideo(it.url)) }
                    ?.toMutableList() ?: ArrayList()
            val adapter = WorkOrderPicAdapter(activity, data, 19, 3, false)
            rv.adapter = adapter
        }
        // 是否已创建工单的标识
        dataBinding.tvHasAddWorkOrder.visibility =
            if (TextUtils.isEmpty(itemBean.ticketOrderId)) View.GONE else View.VISIBLE
    }
}
