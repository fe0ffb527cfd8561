/*
 * Binds each WorkOrderHandle to one row of the choose-user list, showing a name line, the phone, a
 * check mark and a portrait built from the staff name. The host activity sets showWorkOrderCount
 * before rows are bound and changes chooseFlag and disableChooseFlag on the items, then asks for a
 * redraw; this adapter only reads those flags.
 */
package com.taltatix.elevator_ticket.add.chooseuser

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.baseui.widget.KQUserPortraitWidget
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.entity.WorkOrderHandle

class ChooseUserAdapter :
    BaseQuickAdapter<WorkOrderHandle, BaseViewHolder>(R.layout.item_elevator_ticket_choose_user) {

    var showWorkOrderCount: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WorkOrderHandle) {
        val clContainer = holder.getView<View>(R.id.clContainer)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvPhone = holder.getView<TextView>(R.id.tvPhone)
        val ivCheck = holder.getView<View>(R.id.ivCheck)
        val avatarWidget = holder.getView<KQUserPortraitWidget>(R.id.avatarWidget)

        // When the count is hidden, the template below still keeps both spaces, so the name line
        // reads as name, two spaces, then status.
        val workOrderCountStr = if (showWorkOrderCount) item.workOrderCountShow else ""

        tvName.text="${item.staffName} ${workOrderCountStr} ${item.workStatusShow()}"
        tvPhone.text = item.starffPhone
        ivCheck.visibility = if (item.chooseFlag) View.VISIBLE else View.GONE

        avatarWidget.loadPortrait("",item.staffName,"")

        // A disabled row always shows a half-transparent check, whatever chooseFlag says. The else
        // branch restores enabled state and alpha because a recycled holder may still carry them
        // from a disabled row.
        if (item.disableChooseFlag){
            clContainer.isEnabled=false
            ivCheck.visibility=View.VISIBLE
            ivCheck.alpha=0.5f
        }else{
            clContainer.isEnabled=true
            ivCheck.alpha=1f
        }
    }
}
