package com.taltatix.engineering.feature.inspection.edit.adapter

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import e.u.a.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.CheckItemDetailBinding
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

/**
 * 楼层下的巡检项列表。While editable, tapping the question type asks the listener to choose one
 * for this floor and item; tapping a row is reported through onItemChildClick.
 */
class InspectionTaskAdapter(
    val activity: FragmentActivity,
    var isEditable: Boolean,
    val floorPosition: Int,
    var isResultMode: Boolean,
    val listener: InspectionEditListener? = null,
) : BaseQuickAdapter<InspectionTaskItem, BaseDataBindingHolder<CheckItemDetailBinding>>(R.layout.check_item_detail) {

    override fun convert(holder: BaseDataBindingHolder<CheckItemDetailBinding>, item: InspectionTaskItem) {
        holder.dataBinding?.run {
            clrtCheckProject.setRightText(item.itemName)
            clrtStandardDesc.setRightText(item.desc(isResultMode))
            // A result not yet entered shows no result text.
            val result = when (item.result) {
                true -> context.getString(R.string.engineering_normal)
                false -> context.getString(R.string.engineering_unusual)
                else -> ""
            }
            clrtCheckResult.setRightText((item.value ?: "") + (item.itemUnit ?: "") + "  " + result)
            clrtQuestionType.setRightText(item.questionTypeName)
            clrtResultDesc.setRightText(item.remark)

            val itemFiles = item.itemFiles
            if (itemFiles.isNullOrEmpty()) {
                mRvPic.visibility = View.GONE
            } else {
                mRvPic.visibility = View.VISIBLE
                mRvPic.layoutManager = LinearLayoutManager(mRvPic.context)
                val list = itemFiles.map { WorkOrderPicVideoData(it.url ?: "", FileUtils.getFileType(it.url)) }.toMutableList()
                mRvPic.adapter = WorkOrderPicAdapter(activity, list, 19, 3, false)
            }
            mTvHasAddWorkOrder.visibility = if (TextUtils.isEmpty(item.ticketOrderId)) View.GONE else View.VISIBLE

            clrtQuestionType.setOnClickListener {
                if (isEditable) {
                    listener?.onChildItemChanged(floorPosition, data.indexOf(item))
                }
            }
            root.setOnClickListener { listener?.onItemChildClick(it, data.indexOf(item)) }
        }
    }
}
