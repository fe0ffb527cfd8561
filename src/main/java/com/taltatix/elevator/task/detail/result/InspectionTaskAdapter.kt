/*
 * Binds each inspection item into a repair_ticket row. It fills the label rows with the item's
 * name, standard, result, problem type and remark, and shows the item's files in a horizontal
 * picture list. It also toggles two pairs of action buttons depending on whether a ticket order
 * and a repair task already exist for the item. Taps on those buttons reach the host only through
 * the adapter's child-click registration, so the screen that owns the adapter decides what each
 * one does.
 */
package com.taltatix.elevator.task.detail.result

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.RepairTicketBinding

class InspectionTaskAdapter(val act: FragmentActivity) :
    BaseQuickAdapter<InspectionTaskItem, BaseDataBindingHolder<RepairTicketBinding>>(R.layout.repair_ticket) {

    init {
        // Only these child views deliver item child click events: the ids the binding's
        // mTvAddReport, mTvLookOrderDetail, mTvAddRepairTask and mTvLookRepairTaskDetail carry.
        addChildClickViewIds(
            R.id.repair_ticket_part1,
            R.id.mSecondText,
            R.id.mFirstText,
            R.id.mThirdText
        )
    }

    override fun convert(holder: BaseDataBindingHolder<RepairTicketBinding>, item: InspectionTaskItem) {
        holder.dataBinding?.apply {
            mLayoutCheckProject.setRightText(item.itemName)
            mLayoutCheckStandard.setRightText(item.desc(true))
            // True shows qualified and false shows disqualified. A null result clears the text on
            // this row.
            if (item.result == null) mLayoutCheckResult.setRightText("")
            // A non-null result picks one of two string resources, so each row shows exactly one
            // of qualified, disqualified or blank.
            item.result?.let {
                if (it) {
                    mLayoutCheckResult.setRightText(context.getString(R.string.qualified))
                } else {
                    mLayoutCheckResult.setRightText(context.getString(R.string.disqualified))
                }
            }
            mLayoutProblemType.setRightText(item.questionTypeName)
            mClrtResultDesc.setRightText(item.remark)

            // Holders are recycled, so a fresh layout manager and picture adapter are set on every
            // bind; this replaces the pictures left over from the previous item shown in this
            // holder.
            mRvPic.layoutManager = LinearLayoutManager(this.mRvPic.context, RecyclerView.HORIZONTAL, false)
            // A file whose url is null still becomes an entry, with an empty url, and a null
            // itemFiles list gives an empty picture list instead of failing.
            mRvPic.adapter = WorkOrderPicAdapter(
                act,
                item.itemFiles?.map { WorkOrderPicVideoData(it.url ?: "") }?.toMutableList() ?: arrayListOf(),
                9,
                3,
                false
            )

            // Exactly one of each button pair is visible. A null or empty ticketOrderId offers the
            // add-report action, and any other value offers the order-detail view instead.
            if (TextUtils.isEmpty(item.ticketOrderId)) {
                mTvLookOrderDetail.visibility = View.GONE
                mTvAddReport.visibility = View.VISIBLE
            } else {
                mTvLookOrderDetail.visibility = View.VISIBLE
                mTvAddReport.visibility = View.GONE
            }


            // The repair-task pair follows the same rule, keyed on repairTaskId.
            if (TextUtils.isEmpty(item.repairTaskId)) {
                mTvLookRepairTaskDetail.visibility = View.GONE
                mTvAddRepairTask.visibility = View.VISIBLE
            } else {
                mTvLookRepairTaskDetail.visibility = View.VISIBLE
                mTvAddRepairTask.visibility = View.GONE
            }

        }
    }

    var text: String? = ""

}
