/*
 * Binds each WorkOrderHandle row of a staff-picking list: a name line, the phone, a portrait and a
 * check mark. The owner sets showWorkOrderCount before rows are bound. Rows whose
 * disableChooseFlag is set are drawn as checked but faded, and cannot be tapped.
 */
package com.taltatix.baseui.comm.chooseuse

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.baseui.widget.KQUserPortraitWidget
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.baseui.AppResources

class WorkOrderChooseUserAdapter : BaseQuickAdapter<WorkOrderHandle, BaseViewHolder>(AppResources.Layout2.workOrderChooseUser) {

    /**
     * This is read on every bind, so a change only shows on rows bound after it.
     */
    var showWorkOrderCount: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WorkOrderHandle) {
        val chooseItem = holder.getView<View>(AppResources.Id.chooseItem)
        val tvStaffName = holder.getView<TextView>(AppResources.Id.tvStaffName)
        val tvPhone = holder.getView<TextView>(AppResources.Id.tvPhone)
        val ivCheckFlag = holder.getView<View>(AppResources.Id.ivCheckFlag)
        val ivPortrait = holder.getView<KQUserPortraitWidget>(AppResources.Id.portrait)
        val workOrderCountShow = if (showWorkOrderCount) {
            item.workOrderCountShow
        } else {
            ""
        }
        // The three parts are always joined with single spaces. For example, a count of "(3)" and
        // a status of "busy" give "A (3) busy", and with the count hidden an empty slot stays
        // between the two spaces.
        tvStaffName.text = item.staffName + " " + workOrderCountShow + " " + item.workStatusShow()
        tvPhone.text = item.starffPhone
        ivCheckFlag.visibility = if (item.chooseFlag) View.VISIBLE else View.GONE
        ivPortrait.loadPortrait("", item.staffName, "")
        // A disabled row overrides the check state set above: the flag is forced visible at half
        // opacity whatever chooseFlag holds, and the row stops taking clicks.
        if (item.disableChooseFlag) {
            //若该人员状态不可选
            chooseItem.isEnabled = false
            ivCheckFlag.visibility = View.VISIBLE
            ivCheckFlag.alpha = 0.5f
        } else {
            // Both values are reset because holders are recycled. Without this, a row reused after
            // a disabled one would stay faded and unclickable.
            chooseItem.isEnabled = true
            ivCheckFlag.alpha = 1f
        }
    }
}
