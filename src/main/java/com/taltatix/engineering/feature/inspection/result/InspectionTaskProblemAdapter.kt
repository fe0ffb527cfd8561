/*
 * Renders each inspection item in a problem list as a detail row showing name, standard, result,
 * problem type, remark and a horizontal strip of photos. Each row shows exactly one of two
 * actions, depending on whether a ticket order is linked. Clicks on those two action views are
 * reported through the adapter's child-click listener, which the hosting screen sets.
 */
package com.taltatix.engineering.feature.inspection.result

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.ReportDetailBinding
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class InspectionTaskProblemAdapter(val act: FragmentActivity) :
    BaseQuickAdapter<InspectionTaskItem, BaseDataBindingHolder<ReportDetailBinding>>(R.layout.report_detail) {
    var projectName: String? = ""
    /**
     * When result is null the result row is not set here, so only an explicit true or false picks
     * the normal or abnormal string.
     */
    override fun convert(holder: BaseDataBindingHolder<ReportDetailBinding>, item: InspectionTaskItem) {
        holder.dataBinding?.let {
            it.checkProject.setRightText(item.itemName)
            it.checkStandard.setRightText(item.desc(true))
            item.result?.let { result ->
                if (result) {
                    it.checkResult.setRightText(context.getString(R.string.inspection_result_normal))
                } else {
                    it.checkResult.setRightText(context.getString(R.string.inspection_result_abnormal))
                }
            }
            it.problemType.setRightText(item.questionTypeName)
            it.resultDesc.setRightText(item.remark)
            with(it.picList) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A null file list becomes an empty list and a null url becomes an empty string,
                // so the photo adapter always gets a non-null list.
                val data = item.itemFiles?.map { file ->
                    WorkOrderPicVideoData(file.url?:"")
                }?.toMutableList() ?: ArrayList()
                adapter = WorkOrderPicAdapter(act, data, 9, 3, false)
            }
            // TextUtils.isEmpty is true for both null and "", so either case shows the add-report
            // action and hides the view-detail action.
            if (TextUtils.isEmpty(item.ticketOrderId)) {
                it.mTvLookOrderDetail.visibility = View.GONE
                it.mTvAddReport.visibility = View.VISIBLE
            } else {
                it.mTvLookOrderDetail.visibility = View.VISIBLE
                it.mTvAddReport.visibility = View.GONE
            }
        }
    }

    init {
        addChildClickViewIds(R.id.look_order_detail, R.id.mTvAddReport)
    }
}
