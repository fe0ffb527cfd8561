/*
 * Binds cached engineer-management task records into rows of the inspection_item layout, showing
 * each record's check flag, equipment name, formatted save time and plan name. The init block
 * registers skipToTaskBtn so that taps on it reach the adapter's child-click listener. The payload
 * overload lets callers refresh only the check flag rather than rebinding the whole row.
 */
package com.taltatix.engineering.feature.cachelist

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionItemBinding2
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.pelmeza.basecore.util.DateHelper
import java.util.Date

class EngineerManageTaskAdapter :
    BaseQuickAdapter<EngineerManageTaskBean, BaseDataBindingHolder<InspectionItemBinding2>>(
        R.layout.inspection_item
    ) {

    init {
        //子view点击事件
        addChildClickViewIds(R.id.skipToTaskBtn)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<InspectionItemBinding2>,
        item: EngineerManageTaskBean
    ) {
        // dataBinding is nullable, so when no binding is attached the row is left as it was.
        holder.dataBinding?.apply {
            checkFlagImage.isSelected = item.checkState
            this.equipmentNameText.text = item.equipmentName
            //缓存时间
            val cacheTimeStr =
                DateHelper.formatDate(Date(item.updateTime), DateHelper.dateTimePattern)
            this.saveTimeText.text = "保存时间：" + cacheTimeStr

            // Clear the name first, because a recycled row would otherwise keep the previous
            // item's plan name when taskJson is empty or reading the detail fails.
            this.taskNameText.text = ""
            if (!TextUtils.isEmpty(item.taskJson)) {
                // Any exception thrown while getting taskDetailBean is caught, so the row still
                // binds, with a blank task name.
                try {
                    val taskJsonObj = item.taskDetailBean
                    if (taskJsonObj != null) {
                        this.taskNameText.text = taskJsonObj.planName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<InspectionItemBinding2>,
        item: EngineerManageTaskBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // A payload of 1 only refreshes the check flag; any other payload changes
                    // nothing here.
                    if (payload == 1) {
                        this.checkFlagImage.isSelected = item.checkState
                    }
                }
            }
        }
    }
}
