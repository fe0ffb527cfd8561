/*
 * Binds each cached ElevatorManageTaskBean into an equipment task row showing the check flag,
 * equipment name, formatted save time and plan name. The two-argument convert redraws the whole
 * row. The payload overload only refreshes the check flag when the payload is 1, so a selection
 * toggle does not rebind the text fields.
 */
package com.taltatix.elevator.task.cachelist

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.EquipmentTaskItemBinding
import java.util.Date

class ElevatorTaskCacheAdapter : BaseQuickAdapter<ElevatorManageTaskBean,
        BaseDataBindingHolder<EquipmentTaskItemBinding>>(R.layout.elevator_item_equipment_task) {
    init {
        // Taps on the check-flag image go to the adapter's child click listener rather than the
        // item click listener.
        addChildClickViewIds(R.id.mIvCheckFlag)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<EquipmentTaskItemBinding>, item: ElevatorManageTaskBean) {
        holder.dataBinding?.run {
            mIvCheckFlag.isSelected = item.checkState
            mTvEquipmentName.text = item.equipmentName
            // updateTime is used as epoch milliseconds.
            val date = Date(item.updateTime)
            val time = DateHelper.formatDate(date, DateHelper.dateTimePattern)
            mTvSaveTime.text = "保存时间：$time"
            // Holders are recycled, so the task name is cleared first. Without this, a row with
            // empty taskJson would keep the plan name of a previously bound row.
            mTvTaskName.text = ""
            if (!TextUtils.isEmpty(item.taskJson)) {
                // If reading taskDetailBean throws, the stack trace is printed and the task name
                // stays blank.
                try {
                    item.taskDetailBean?.let {
                        mTvTaskName.text = it.planName
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<EquipmentTaskItemBinding>,
        item: ElevatorManageTaskBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?:return
        if (payloads.isNotEmpty()){
            for (payload in payloads) {
                // Only payload 1 is handled; other payload values leave the row unchanged.
                if (payload==1){
                    holder.dataBinding!!.mIvCheckFlag.isSelected=item.checkState
                }
            }
        }
    }
}
